// Stand-in for the ad SDK's native asset: a its type (1 image), b its name, c its image, d its text.
package com.google.android.gms.internal.ads;

public class tl {
    public final int a;
    public final String b;
    public final Object c;
    public final String d;

    public tl(int a, String b, Object c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
