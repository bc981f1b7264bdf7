// Stand-in for the ad SDK's empty list.
package com.google.android.gms.internal.ads;

public class Cx {
    public static final mx j = new mx();
}
