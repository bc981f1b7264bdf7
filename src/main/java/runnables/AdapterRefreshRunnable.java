/*
 * Runs one of two deferred steps, picked by mode, on the owner passed with it. The owner is cast
 * to the type that step needs: HomeActivity for mode 3, a MediaScanListener for any other mode.
 */
package runnables;

import android.content.pm.PackageManager;

import app.callbacks.MediaScanListener;

import com.belvofen.font.HomeActivity;
import com.belvofen.font.ViewDownloadActivity;

/**
 * Mode 3 asks HomeActivity for storage permission (request code 80) unless it is granted; mode 5
 * reloads the folder that the downloads screen shows.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    public AdapterRefreshRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3:
                HomeActivity home = (HomeActivity) this.owner;
                // Asking only while the permission is missing means a user who already allowed it
                // sees no dialog again; the answer comes back to HomeActivity under request code
                // 80.
                if (home.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    home.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 80);
                }
                break;
            // Every mode other than 3 ends up here, not just mode 5.
            default:
                // currentPath is read when the step runs, so a folder opened after this was posted
                // is the one reloaded.
                ViewDownloadActivity activity = ((MediaScanListener) this.owner).item.adapter.activity;
                activity.loadFolder(activity.currentPath);
                break;
        }
    }
}
