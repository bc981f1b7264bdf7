// Stand-in for the ad SDK's banner view.
package banner;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
