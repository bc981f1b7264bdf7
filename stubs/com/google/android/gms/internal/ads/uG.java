// Stand-in for the ad SDK's media decoder exception.
package com.google.android.gms.internal.ads;

public class uG extends Exception {
    public uG(String message, Throwable cause) {
        super(message, cause);
    }
}
