package app.callbacks;

import android.util.Log;

import app.ads.DismissListener;

import consent.ConsentUpdateFailureListener;

/**
 * Ad and consent callbacks that let the caller go on; the mode tells the callers apart (7 exit
 * ad, 8 and 10 app-open ad, 9 consent failure).
 */
public final class NoOpCallback implements DismissListener, ConsentUpdateFailureListener {
    public final int mode;

    public NoOpCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Every mode does nothing here, so mode only tells the instances apart.
     */
    @Override
    public final void onDismiss() {
    }

    public final void c() {
    }

    // A consent error is only logged.
    @Override
    public final void onConsentInfoUpdateFailure(F0.b_2 error) {
        Log.w("ContentValues", error.a + ": " + error.b);
    }
}
