// Stand-in for the ad SDK's audio renderer: L0 is its wake-up callback, m its listener.
package com.google.android.gms.internal.ads;

public class pI {
    public SG L0;
    public GG m;
}
