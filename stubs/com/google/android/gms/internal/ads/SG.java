// Stand-in for the ad SDK's renderer wake-up callback: a is its renderer.
package com.google.android.gms.internal.ads;

public class SG {
    public pI a;
}
