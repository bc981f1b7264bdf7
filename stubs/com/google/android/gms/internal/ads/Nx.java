// Stand-in for the ad SDK's platform facts: a is the API level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class Nx {
    public static final int a = Build.VERSION.SDK_INT;
}
