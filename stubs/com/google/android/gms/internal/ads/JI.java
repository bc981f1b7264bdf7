// Stand-in for the ad SDK's media codec info: a is the codec name.
package com.google.android.gms.internal.ads;

public class JI {
    public final String a;

    public JI(String a) {
        this.a = a;
    }
}
