// Stand-in for the ad SDK's background load of an interstitial ad, which the flags leave off.
package R0;

import android.content.Context;

import com.google.android.gms.internal.ads.B6;

public class u_2 implements Runnable {
    public final Context context;
    public final V0.d_2 request;
    public final X0.a_2 callback;

    public u_2(Context context, V0.d_2 request, X0.a_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new B6(this.context, null, this.request.a, 3, this.callback).a();
    }
}
