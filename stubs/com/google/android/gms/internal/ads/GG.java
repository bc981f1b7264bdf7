// Stand-in for the ad SDK's audio sink listener: g is its renderer; c() is told of offload events.
package com.google.android.gms.internal.ads;

public class GG {
    public Object g;

    public void c(int event) {
    }
}
