// Stand-in for the ad SDK's interstitial ad: b.f holds the full-screen callback, b(activity) shows it.
package h1;

import android.app.Activity;

public abstract class a_2 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public V0.q_2 f;
    }

    // No ad is drawn here: showing reports shown and then dismissed.
    public void b(Activity activity) {
        V0.q_2 callback = this.b.f;
        if (callback != null) {
            callback.e();
            callback.a();
        }
    }
}
