// Stand-in for the ad SDK's app event listener with a string.
package com.google.android.gms.internal.ads;

public interface M9 {
    void h(String name, String value);
}
