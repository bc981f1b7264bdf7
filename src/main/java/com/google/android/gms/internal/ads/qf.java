package com.google.android.gms.internal.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvofen.font.DownloadActivity;

/**
 * Shows the page's loading progress, 0 to 100, on the activity's progress bar.
 */
public final class qf extends WebChromeClient {
    public final DownloadActivity a;

    public qf(DownloadActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        this.a.progressBar.setProgress(newProgress);
    }
}
