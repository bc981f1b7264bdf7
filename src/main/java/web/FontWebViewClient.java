package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvofen.font.DownloadActivity;

/**
 * Keeps every page inside the WebView; when a page has finished it is recorded as the current one,
 * the refresh spinner stops and the delayed actions are queued.
 */
public final class FontWebViewClient extends WebViewClient {
    public final int mode;
    public final DownloadActivity activity;

    public FontWebViewClient(DownloadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the link itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.currentUrl = url;
        this.activity.swipeRefreshLayout.setRefreshing(false);
        // Both actions are queued on each finished page, so browsing several pages queues them
        // several times.
        this.activity.postShortDelayedAction();
        this.activity.postLongDelayedAction();
    }
}
