/*
 * Resets the shared InterstitialAdManager and starts its next load. The methods c and a take
 * identical steps, and e does nothing. Each clears the manager's ad and shown fields, calls the
 * callback, then calls loadAd, so a later showAd is not blocked.
 */
package app.callbacks;

import android.app.Activity;

public final class AdDismissCallback extends V0.q_2 {

    public final InterstitialAdManager manager;

    public final NoOpCallback callback;
    public final Activity activity;

    public AdDismissCallback(final InterstitialAdManager manager, final NoOpCallback callback,
                             final Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void c() {
        final InterstitialAdManager mgr = this.manager;
        // Clearing ad first matters, because loadAd returns early while it still holds an ad under
        // four hours old.
        mgr.ad = null;
        mgr.shown = false;

        final NoOpCallback callback = this.callback;
        callback.c();

        final Activity activity = this.activity;
        mgr.loadAd(activity);
    }

    @Override
    public final void a() {
        final InterstitialAdManager mgr = this.manager;
        mgr.ad = null;
        mgr.shown = false;

        final NoOpCallback callback = this.callback;
        callback.c();

        final Activity activity = this.activity;
        mgr.loadAd(activity);
    }

    @Override
    public final void e() {
        return;
    }
}
