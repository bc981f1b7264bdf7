/*
 * Stores the outcome of a load in AdHolder.interstitialAd: the h1.a_2 object passed to d(), or
 * null when b() runs.
 */
package app.ads;

import V0.i;

import state.AdHolder;

public final class InterstitialLoadCallback extends X0.a_2 {

    @Override
    public final void b(i adError) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public final void d(Object object) {
        // The cast throws ClassCastException if the loaded object is not an h1.a_2.
        h1.a_2 interstitialAd = (h1.a_2) object;
        AdHolder.interstitialAd = interstitialAd;
    }
}
