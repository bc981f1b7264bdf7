// Stand-in for the ad SDK's audio track callback owner: c is its audio sink.
package com.google.android.gms.internal.ads;

public class mI {
    public final nI c;

    public mI(nI c) {
        this.c = c;
    }
}
