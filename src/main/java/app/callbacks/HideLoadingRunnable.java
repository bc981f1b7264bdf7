package app.callbacks;

import android.view.View;

import com.belvofen.font.HomeActivity;
import com.belvofen.font.ViewDownloadActivity;

/**
 * Delayed UI step, chosen by mode: 16 hides the download screen's loading dialog, 17 swaps the home
 * loading layout for the menu, 18 and 19 hide the downloads screen's progress dialog.
 */
public final class HideLoadingRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    public HideLoadingRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each case casts owner to its own type, so owner must match the mode. Mode 16 needs a
        // UiDelayTask, 17 a HomeActivity and 18 a ViewDownloadActivity.
        switch (this.mode) {
            case 16:
                ((UiDelayTask) this.owner).activity.show(false);
                break;
            case 17:
                HomeActivity home = (HomeActivity) this.owner;
                home.loadingLayout.setVisibility(View.GONE);
                home.mainLayout.setVisibility(View.VISIBLE);
                break;
            case 18:
                ((ViewDownloadActivity) this.owner).showProgress(false);
                break;
            // Every mode other than 16, 17 and 18 lands here, so owner must then be a
            // FontListAdapter.
            default:
                ((FontListAdapter) this.owner).activity.showProgress(false);
                break;
        }
    }
}
