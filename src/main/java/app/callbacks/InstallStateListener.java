/*
 * Reacts to install state updates for DownloadActivity; both switching_field branches take
 * identical steps.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.play.core.install.zza;
import com.belvofen.font.DownloadActivity;

public final class InstallStateListener {

    public final int switching_field;
    public final DownloadActivity activity;

    public InstallStateListener(final DownloadActivity downloadActivity, final int switching_field) {
        this.switching_field = switching_field;
        this.activity = downloadActivity;
    }

    /**
     * The class implements no listener interface, so callers must route updates to this method
     * themselves.
     */
    public final void onInstallStateUpdated(zza installState) {
        switch (switching_field) {
            case 0:
                int installStateVal = installState.a;
                // State 11 calls the activity's updateManager.a(), state 4 is ignored, and every
                // other state is only logged under the DownloadActivity tag.
                if (installStateVal == 11) {
                    activity.updateManager.a();
                } else if (installStateVal != 4) {
                    Log.i("DownloadActivity", "InstallStateUpdatedListener: state: " + installStateVal);
                }
                break;

            default:
                int installStateVal2 = installState.a;
                if (installStateVal2 == 11) {
                    activity.updateManager.a();
                } else if (installStateVal2 != 4) {
                    Log.i("DownloadActivity", "InstallStateUpdatedListener: state: " + installStateVal2);
                }
                break;
        }
    }
}
