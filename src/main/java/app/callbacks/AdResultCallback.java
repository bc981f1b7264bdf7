/*
 * Serves both as the handler for an UpdateInfo result and as DownloadActivity's swipe-to-refresh
 * listener. The two roles share only the activity reference.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvofen.font.DownloadActivity;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;

/**
 * The first constructor ignores its listener argument. As the swipe listener it reloads the page
 * and ends the spinner.
 */
public final class AdResultCallback implements R1.e_2, SwipeRefreshLayout.OnRefreshListener {
    public final DownloadActivity activity;

    public AdResultCallback(final DownloadActivity activity, final UpdateManager listener) {
        this.activity = activity;
    }

    public AdResultCallback(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object obj) {
        UpdateInfo info = (UpdateInfo) obj;

        final DownloadActivity activity2 = this.activity;

        // Any value of info.a other than 2 ends the handling with no update started.
        if (info.a != 2) {
            return;
        }

        // Option 1 is tried before option 0. If starting with 1 throws, the method still returns,
        // so 0 is not tried.
        boolean hasUpdate = info.intentFor(UpdateOptions.of(1)) != null;
        if (hasUpdate) {
            try {
                activity2.startUpdate(info, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        boolean hasFlexibleUpdate = info.intentFor(UpdateOptions.of(0)) != null;
        if (hasFlexibleUpdate) {
            try {
                activity2.startUpdate(info, 0);
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        // setRefreshing(false) runs right after reload is called, so the spinner stops without
        // waiting for the page to finish.
        this.activity.webView.reload();
        this.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
