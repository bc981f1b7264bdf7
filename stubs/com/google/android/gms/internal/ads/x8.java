// Stand-in for the ad SDK's switch of the background load path; it is off.
package com.google.android.gms.internal.ads;

public class x8 {
    public static final x8 d = new x8(false);
    public final Object value;

    public x8(Object value) {
        this.value = value;
    }

    public Object t() {
        return this.value;
    }
}
