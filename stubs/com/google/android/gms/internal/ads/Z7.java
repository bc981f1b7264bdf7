// Stand-in for the ad SDK's flag list; both flags are off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Z7 {
    public static final W7 ka = new W7(false);
    public static final W7 G4 = new W7(false);

    // The SDK reads its flags here; the stand-in's flags need no loading.
    public static void a(Context context) {
    }
}
