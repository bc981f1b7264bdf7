// Stand-in for the ad SDK's banner view: it takes the unit, size and request and shows no ad.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public String adUnitId;
    public V0.e_2 adSize;
    public V0.d_2 request;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(V0.e_2 adSize) {
        this.adSize = adSize;
    }

    public void b(V0.d_2 request) {
        this.request = request;
    }

    public void destroy() {
        this.request = null;
    }
}
