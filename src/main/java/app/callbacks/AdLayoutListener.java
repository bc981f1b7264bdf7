/*
 * Requests a banner ad from a global layout callback. A boolean on the owner guards each banner,
 * so repeated layout passes send one request per banner. Each branch casts owner to the activity
 * type it expects, so pairing a value with the wrong activity throws ClassCastException. Each
 * request is built from an A1.b_2 builder, wrapped in V0.d_2 and passed to the banner's b method.
 * Only the top DownloadActivity branch puts values into its extras Bundle.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import base.BaseActivity;

import com.belvofen.font.DownloadActivity;
import com.belvofen.font.HomeActivity;
import com.belvofen.font.ViewDownloadActivity;

import java.util.UUID;

import banner.BannerSize;

/**
 * Starts one banner ad request for its owner once layout has happened; switching_field selects the
 * top banner, the bottom banner, the HomeActivity banner (4), or the ViewDownloadActivity top (5)
 * or bottom banner.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int switching_field;
    public final BaseActivity owner;

    public AdLayoutListener(final BaseActivity owner, final int switching_field) {
        this.switching_field = switching_field;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // Only 0, 1, 4 and 5 have their own branch; 2, 3 and every other value run the default
        // branch.
        switch (switching_field) {
            case 0: {
                DownloadActivity activity = (DownloadActivity) this.owner;
                // onGlobalLayout fires on every layout pass, so the flag is set before the request
                // and later passes skip this branch while it stays true.
                if (!activity.topLayoutComplete) {
                    activity.topLayoutComplete = true;
                    activity.topBanner.setAdUnitId("YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID");

                    V0.e_2 adWidth = activity.getAdSize();
                    activity.topBanner.setAdSize(adWidth);

                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    // A fresh random UUID is made for each request, so no two requests share this
                    // id.
                    bundle.putString("collapsible_request_id", UUID.randomUUID().toString());

                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(bundle);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    activity.topBanner.b(adRequest);
                }
                break;
            }

            case 1: {
                DownloadActivity activity = (DownloadActivity) this.owner;
                if (!activity.bottomLayoutComplete) {
                    activity.bottomLayoutComplete = true;
                    activity.bottomBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    V0.e_2 adWidth = activity.getAdSize();
                    activity.bottomBanner.setAdSize(adWidth);

                    Bundle extras = new Bundle();
                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(extras);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    activity.bottomBanner.b(adRequest);
                }
                break;
            }

            case 4: {
                HomeActivity home = (HomeActivity) this.owner;
                if (!home.initialLayoutComplete) {
                    home.initialLayoutComplete = true;
                    home.bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    // The container's width in pixels is converted to dp for the adaptive size.
                    float density = home.getResources().getDisplayMetrics().density;
                    // getWidth is 0 before layout, which is why it is read here. For example, a
                    // 1080 px container at density 2.75 gives 392 dp, because the cast truncates
                    // 392.7.
                    int adWidth = (int) (home.topAdContainer.getWidth() / density);
                    home.bannerView.setAdSize(BannerSize.adaptive(home, adWidth));

                    // Unlike the DownloadActivity branches, this request is built without an
                    // extras Bundle.
                    home.bannerView.b(new V0.d_2(new A1.b_2(21)));
                }
                break;
            }

            case 5: {
                ViewDownloadActivity activity = (ViewDownloadActivity) this.owner;
                // isLoading serves only as the top banner's guard and is never cleared in this
                // class.
                if (!activity.isLoading) {
                    activity.isLoading = true;
                    activity.topAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    activity.topAdView.setAdSize(activity.getAdSize());
                    activity.topAdView.b(new V0.d_2(new A1.b_2(21)));
                }
                break;
            }

            // In this branch, downError is used as the "already requested" flag.
            default: {
                ViewDownloadActivity activity = (ViewDownloadActivity) this.owner;
                if (!activity.downError) {
                    activity.downError = true;
                    activity.bottomAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    // getAdSize is the owner's own method; case 4 computes its size inline
                    // instead.
                    V0.e_2 adWidth = activity.getAdSize();
                    activity.bottomAdView.setAdSize(adWidth);

                    Bundle extras2 = new Bundle();
                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(extras2);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    activity.bottomAdView.b(adRequest);
                }
                break;
            }
        }
    }
}
