/*
 * Holds one interstitial ad and the flags that keep loads and shows from overlapping. loading
 * blocks a second loadAd until AdLoadCallback clears it. shown blocks a second showAd until
 * AdDismissCallback clears it.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.s6;
import com.google.android.gms.internal.ads.x8;

import java.util.Date;

public final class InterstitialAdManager {
    public boolean loading;
    public boolean shown;

    public s6 ad;
    /**
     * Epoch milliseconds of the last successful load, set by AdLoadCallback.
     */
    public long loadTime;

    public final void loadAd(final Context context) {
        if (this.loading) return;

        // a loaded ad is kept for up to four hours
        if (this.ad != null) {
            long l = (new Date().getTime() - this.loadTime);
            if (l < 14400000) return;
        }

        // loading is set before the request, so calls arriving while the request runs return at
        // once.
        this.loading = true;
        String unitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        A1.b_2 builder = new A1.b_2(21);
        V0.d_2 adRequest = new V0.d_2(builder);

        AdLoadCallback callback = new AdLoadCallback(this);
        y1.x_2.e(context, "Context cannot be null.");
        y1.x_2.b("#008 Must be called on the main UI thread.");
        Z7.a(context);
        // When both checks pass, the request goes to an executor and the method returns; otherwise
        // the B6 loader runs directly. Exactly one of the two paths starts a load.
        if ((Boolean) x8.d.t()) {
            W7 flag = Z7.ka;
            if ((Boolean) c1.r_2.d.c.a(flag)) {
                g1.b_2.b.execute(new R0.u_2(context, adRequest, callback));
                return;
            }
        }
        new B6(context, unitId, adRequest.a, 3, callback).a();
    }

    public final void showAd(final Activity activity, NoOpCallback callback) {
        if (this.shown) return;

        if (this.ad != null) {
            long l = (new Date().getTime() - this.loadTime);

            // For example, an ad loaded three hours ago is shown; one loaded five hours ago falls
            // through to the callback and a fresh load.
            if (l < 14400000) {
                s6 ad = this.ad;
                AdDismissCallback dismissCallback = new AdDismissCallback(this, callback, activity);
                // The dismiss callback is attached before b(activity) runs, and shown is set first
                // so that a repeat call returns early.
                ad.b.f = dismissCallback;

                this.shown = true;
                ad.b(activity);
                return;
            }
        }
        callback.c();
        this.loadAd(activity);
    }
}
