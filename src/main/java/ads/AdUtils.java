package ads;

import android.app.Activity;

import app.ads.AdDismissCallback;
import app.ads.DismissListener;
import app.ads.InterstitialLoadCallback;

import com.google.android.gms.internal.ads.B6;

import state.AdHolder;

/**
 * Loads one interstitial ad into AdHolder and shows it; the listener given last is told when the
 * ad is gone or when there was none to show.
 */
public final class AdUtils {
    public static DismissListener dismissListener;

    /**
     * Each construction replaces the one static listener, so the listener built last is the one
     * showAd calls.
     */
    public AdUtils(DismissListener listener) {
        dismissListener = listener;
    }

    public static void loadAd(Activity activity) {
        V0.d_2 adRequest = new V0.d_2(new A1.b_2(21));
        new B6(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest.a, 3, new InterstitialLoadCallback()).a();
    }

    // Without a loaded ad the caller goes on at once and a new ad is loaded.
    public static void showAd(Activity activity) {
        h1.a_2 interstitialAd = AdHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.b.f = new AdDismissCallback(activity);
            interstitialAd.b(activity);
            return;
        }
        // The listener must have been set through the constructor first, or this throws a
        // NullPointerException.
        dismissListener.onDismiss();
        // The listener runs before the new load starts, so the caller goes on without waiting for
        // it.
        loadAd(activity);
    }
}
