/*
 * Runs one of two delayed actions on DownloadActivity, chosen by switching_field: 0 calls
 * show(false), and any other value counts a retry.
 */
package app.callbacks;

import com.belvofen.font.DownloadActivity;

public final class DelayedActionRunnable implements Runnable {

    public final int switching_field;
    public final DownloadActivity activity;

    public DelayedActionRunnable(final DownloadActivity downloadActivity, final int switching_field) {
        this.switching_field = switching_field;
        this.activity = downloadActivity;
    }

    @Override
    public final void run() {
        switch (switching_field) {
            case 0:
                activity.show(false);
                break;

            default:
                // retryCount lives on the activity. The first run makes it 1 and returns, the
                // second makes it 2 and goes on, and every later run also goes on.
                activity.retryCount++;
                int retryCount = activity.retryCount;

                if (retryCount < 2) {
                    return;
                }

                // showAdOnExit is set to the string "false", not to a boolean value.
                activity.showAdOnExit = "false";

                new ads.AdUtils(new NoOpCallback(7));
                ads.AdUtils.showAd(activity);

                break;
        }
    }
}
