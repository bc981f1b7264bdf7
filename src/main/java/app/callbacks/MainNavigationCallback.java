/*
 * After the consent check, initializes ads and opens HomeActivity at most once.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import adclient.AdsSettings;

import com.belvofen.font.HomeActivity;
import com.belvofen.font.MainActivity;

public final class MainNavigationCallback {
    public final MainActivity activity;

    public MainNavigationCallback(final MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentChecked(F0.b_2 error) {

        if (error != null) {
            // An error is only logged; the flow continues with whatever consentInfo reports.
            Log.w("ContentValues", error.a + ": " + error.b);
        }

        // getAndSet runs only when ads can be requested, so a call refused for consent leaves
        // adShown false. The first allowed call sets it and proceeds; later calls return.
        if (!this.activity.consentInfo.canRequestAds() || this.activity.adShown.getAndSet(true)) return;

        AdsSettings.getInstance().initialize(this.activity, null);
        Intent intent = new Intent(this.activity, HomeActivity.class);
        this.activity.startActivity(intent);
    }
}
