// Stand-in for the ad SDK's app event listener with a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface L9 {
    void g0(String name, Bundle bundle);
}
