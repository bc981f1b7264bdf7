/*
 * Moves timer work onto the UI thread. run executes on the Timer's thread, so it posts
 * HideLoadingRunnable with selector 16 through runOnUiThread, because views may only be changed
 * there.
 */
package app.callbacks;

import com.belvofen.font.DownloadActivity;

import java.util.TimerTask;

public final class UiDelayTask extends TimerTask {
    public final DownloadActivity activity;

    public UiDelayTask(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DownloadActivity callerActivity = this.activity;

        callerActivity.runOnUiThread(new HideLoadingRunnable(this, 16));
    }
}
