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
        switch (switching_field) {
            case 0: {
                DownloadActivity contextThis0 = (DownloadActivity) this.owner;
                // The flag is set before the request, so repeated global-layout passes load the
                // banner only once.
                if (!contextThis0.topLayoutComplete) {
                    contextThis0.topLayoutComplete = true;
                    contextThis0.topBanner.setAdUnitId("YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID");

                    // The ad size is taken at this point because getAdSize may rely on laid-out
                    // view sizes.
                    V0.e_2 adWidth = contextThis0.getAdSize();
                    contextThis0.topBanner.setAdSize(adWidth);

                    Bundle bundle = new Bundle();
                    // These extras make this the collapsible banner; a fresh UUID is used for
                    // every request.
                    bundle.putString("collapsible", "bottom");
                    bundle.putString("collapsible_request_id", UUID.randomUUID().toString());

                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(bundle);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    contextThis0.topBanner.b(adRequest);
                }
                break;
            }

            case 1: {
                DownloadActivity contextThis1 = (DownloadActivity) this.owner;
                if (!contextThis1.bottomLayoutComplete) {
                    contextThis1.bottomLayoutComplete = true;
                    contextThis1.bottomBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    V0.e_2 adWidth = contextThis1.getAdSize();
                    contextThis1.bottomBanner.setAdSize(adWidth);

                    Bundle extras = new Bundle();
                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(extras);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    contextThis1.bottomBanner.b(adRequest);
                }
                break;
            }

            case 4: {
                HomeActivity contextThis4 = (HomeActivity) this.owner;
                if (!contextThis4.initialLayoutComplete) {
                    contextThis4.initialLayoutComplete = true;
                    contextThis4.bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    // The container's width in pixels is converted to dp for the adaptive size.
                    float density = contextThis4.getResources().getDisplayMetrics().density;
                    int adWidth = (int) (contextThis4.topAdContainer.getWidth() / density);
                    contextThis4.bannerView.setAdSize(BannerSize.adaptive(contextThis4, adWidth));

                    contextThis4.bannerView.b(new V0.d_2(new A1.b_2(21)));
                }
                break;
            }

            case 5: {
                ViewDownloadActivity contextThis5 = (ViewDownloadActivity) this.owner;
                if (!contextThis5.isLoading) {
                    contextThis5.isLoading = true;
                    contextThis5.topAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    contextThis5.topAdView.setAdSize(contextThis5.getAdSize());
                    contextThis5.topAdView.b(new V0.d_2(new A1.b_2(21)));
                }
                break;
            }

            // In this branch, downError is used as the "already requested" flag.
            default: {
                ViewDownloadActivity contextThis2 = (ViewDownloadActivity) this.owner;
                if (!contextThis2.downError) {
                    contextThis2.downError = true;
                    contextThis2.bottomAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    V0.e_2 adWidth = contextThis2.getAdSize();
                    contextThis2.bottomAdView.setAdSize(adWidth);

                    Bundle extras2 = new Bundle();
                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(extras2);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    contextThis2.bottomAdView.b(adRequest);
                }
                break;
            }
        }
    }
}
