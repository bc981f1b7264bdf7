/*
 * Reacts to the system download-complete broadcast. For a broadcast that carries a download id, it
 * shows a short toast and, when an activity is attached, hides that activity's loading dialog
 * through show(false).
 */
package com.belvofen.font;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    /**
     * Null for receivers built with the no-argument constructor; onReceive checks it before use.
     */
    public DownloadActivity activity;

    public DownloadCompleteReceiver() {
    }

    public DownloadCompleteReceiver(int i) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getLongExtra returns the -1 default when the id extra is absent, so such broadcasts are
        // dropped along with any other action.
        if (!"android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction()) || intent.getLongExtra("extra_download_id", -1L) == -1) {
            return;
        }
        Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show();
        DownloadActivity downloadActivity = this.activity;
        if (downloadActivity != null) {
            downloadActivity.show(false);
        }
    }
}
