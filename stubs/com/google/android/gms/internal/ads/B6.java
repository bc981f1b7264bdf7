// Stand-in for the ad SDK's full-screen ad loader: a() delivers an ad on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class B6 {
    public final X0.a_2 callback;

    public B6(Context context, String unitId, A1.b_2 data, int format, X0.a_2 callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> this.callback.d(new s6()));
    }
}
