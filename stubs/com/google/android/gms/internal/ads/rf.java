// Stand-in for the ad SDK's ad web view: S() its view, s() its video controller.
package com.google.android.gms.internal.ads;

public interface rf {
    Object S();

    Object s();
}
