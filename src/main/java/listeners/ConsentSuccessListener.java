package listeners;

import app.callbacks.MainNavigationCallback;

import com.belvofen.font.MainActivity;

import consent.ConsentUpdateSuccessListener;

/**
 * Once the consent information is updated, MainNavigationCallback decides whether to go on.
 */
public final class ConsentSuccessListener implements ConsentUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Each success builds a new MainNavigationCallback for the activity and hands it null as
        // the argument.
        new MainNavigationCallback(this.activity).onConsentChecked(null);
    }
}
