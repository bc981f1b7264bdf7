/*
 * Media-scanner completion callback. It reaches the activity through the stored
 * ItemResetClickListener and hands an AdapterRefreshRunnable in mode 5 to the UI thread; the
 * scanned path and URI are not used.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import runnables.AdapterRefreshRunnable;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ItemResetClickListener item;

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Continue on the UI thread once the scanner finishes
        item.adapter.activity.runOnUiThread(new AdapterRefreshRunnable(this, 5));
    }

    public MediaScanListener(ItemResetClickListener item) {
        this.item = item;
    }
}
