package app.callbacks;

import android.content.Intent;
import android.util.Log;

import adclient.AdsSettings;

import com.belvofen.font.HomeActivity;
import com.belvofen.font.MainActivity;

/**
 * Opens HomeActivity once consent information allows it.
 */
public final class MainNavigationCallback {
    public final MainActivity activity;

    public MainNavigationCallback(final MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentChecked(F0.b_2 error) {

        int classId = MainActivity.INITIAL_STATE;
        final MainActivity acitivity = this.activity;

        // A consent error is only logged; the consent check still goes ahead.
        if (error != null) {
            Log.w("ContentValues", error.a + ": " + error.b);
        }

        // getAndSet(true) lets only the first permitted call through, so HomeActivity is never
        // started twice.
        if (!acitivity.consentInfo.canRequestAds() || acitivity.adShown.getAndSet(true)) return;

        AdsSettings.getInstance().initialize(acitivity, null);
        Intent intent = new Intent(acitivity, HomeActivity.class);
        acitivity.startActivity(intent);
    }
}
