/*
 * Ad callback holding an Activity: a() clears AdHolder.interstitialAd and calls AdUtils.loadAd
 * when dismissable is set, which the constructor always does, and c() calls loadAd directly; both
 * then call AdUtils.dismissListener.onDismiss().
 */
package app.ads;

import V0.q_2;

import android.app.Activity;

import state.AdHolder;

import ads.AdUtils;

public final class AdDismissCallback extends q_2 {
    public final Activity activity;
    public final boolean dismissable;

    public AdDismissCallback(Activity activity) {
        this.dismissable = true;
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (dismissable) {
            AdHolder.interstitialAd = null;
            AdUtils.loadAd(activity);
        }
        AdUtils.dismissListener.onDismiss();
    }

    @Override
    public final void c() {
        AdUtils.loadAd(activity);
        AdUtils.dismissListener.onDismiss();
    }
}
