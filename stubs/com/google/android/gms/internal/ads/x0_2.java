// Stand-in for the consent SDK's request parameters and their builder; g is the under-age flag.
package com.google.android.gms.internal.ads;

public class x0_2 {
    public final int mode;
    public boolean g;

    public x0_2(int mode) {
        this.mode = mode;
    }

    public x0_2(x0_2 builder) {
        this.mode = builder.mode;
        this.g = builder.g;
    }
}
