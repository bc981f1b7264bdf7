// Stand-in for the ad SDK's adaptive banner size.
package banner;

import android.content.Context;

public class BannerSize extends V0.e_2 {
    public BannerSize(int width, int height) {
        super(width, height);
    }

    // A banner as wide as widthDp; the stand-in keeps the standard height of 50 dp.
    public static BannerSize adaptive(Context context, int widthDp) {
        return new BannerSize(widthDp, 50);
    }
}
