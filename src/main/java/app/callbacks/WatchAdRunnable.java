package app.callbacks;

import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.AdUtils;

import com.belvofen.font.ViewDownloadActivity;

/**
 * After "Watch Ad": hides the progress dialog and shows the interstitial; once it is gone the row's
 * editing tools are shown.
 */
public final class WatchAdRunnable implements Runnable {
    public final int mode;
    public final DialogButtonListener listener;
    public final ImageView image;
    public final LinearLayout layout;

    public WatchAdRunnable(DialogButtonListener listener, ImageView image, LinearLayout layout, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.image = image;
        this.layout = layout;
    }

    @Override
    public final void run() {
        ViewDownloadActivity activity = this.listener.owner.owner.activity;
        activity.showProgress(false);
        // The constructor only stores the listener in AdUtils' static field, and the new instance
        // itself is dropped.
        new AdUtils(new DismissVisibilityListener(this.image, this.layout));
        // With no ad held, showAd calls the listener at once, so the tools appear without an ad.
        AdUtils.showAd(activity);
    }
}
