package web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvofen.font.DownloadActivity;

/**
 * Shows the page's loading progress, 0 to 100, on the activity's progress bar.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final DownloadActivity activity;

    public ProgressChromeClient(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The value is set on every change, so a new load can move the bar back down from 100.
        this.activity.progressBar.setProgress(newProgress);
    }
}
