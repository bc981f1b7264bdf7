/*
 * Reports the result of a load started by InterstitialAdManager.loadAd back into that manager.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

public final class AdLoadCallback extends X0.a_2 {
    public final InterstitialAdManager manager;

    public AdLoadCallback(final InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(V0.i loadAdError) {
        final InterstitialAdManager mgr = this.manager;
        // Only loading is cleared, so the previous ad and loadTime stay, and loadAd may run again.
        mgr.loading = false;
    }

    @Override
    public final void d(Object interstitialAd) {
        final InterstitialAdManager mgr = this.manager;
        mgr.ad = (s6) interstitialAd;
        mgr.loading = false;
        // loadTime is in epoch milliseconds, which the manager compares against four hours.
        mgr.loadTime = new Date().getTime();
    }
}
