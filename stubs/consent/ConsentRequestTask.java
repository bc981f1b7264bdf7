// Stand-in for the consent SDK's update request; no consent form is required here, so it succeeds.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.x0_2;

public class ConsentRequestTask implements Runnable {
    public final ConsentHub hub;
    public final Activity activity;
    public final x0_2 params;
    public final ConsentUpdateSuccessListener successListener;
    public final ConsentUpdateFailureListener failureListener;
    public final int mode;

    public ConsentRequestTask(ConsentHub hub, Activity activity, x0_2 params, ConsentUpdateSuccessListener successListener, ConsentUpdateFailureListener failureListener, int mode) {
        this.hub = hub;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.mode = mode;
    }

    @Override
    public void run() {
        ConsentInfo info = this.hub.infoProvider.provide();
        synchronized (info.lock) {
            info.requestPending = false;
            info.updated = true;
        }
        // The failure listener is never called here; the consent SDK's real update asks a server
        // and can report failure through it.
        this.successListener.onConsentInfoUpdateSuccess();
    }
}
