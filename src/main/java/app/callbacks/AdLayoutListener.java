package app.callbacks;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.belvofen.font.DownloadActivity;
import com.belvofen.font.ViewDownloadActivity;

import java.util.UUID;

/**
 * Starts one banner ad request for its owner once layout has happened; switching_field selects the
 * top banner, the bottom banner, or the ViewDownloadActivity banner.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int switching_field;
    public final h.j_2 owner;

    public AdLayoutListener(final h.j_2 owner, final int switching_field) {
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
                if (!contextThis0.topAdRequested) {
                    contextThis0.topAdRequested = true;
                    contextThis0.topAdView.setAdUnitId("YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID");

                    // The ad size is taken at this point because getAdSize may rely on laid-out
                    // view sizes.
                    V0.e_2 adWidth = contextThis0.getAdSize();
                    contextThis0.topAdView.setAdSize(adWidth);

                    Bundle bundle = new Bundle();
                    // These extras make this the collapsible banner; a fresh UUID is used for
                    // every request.
                    bundle.putString("collapsible", "bottom");
                    bundle.putString("collapsible_request_id", UUID.randomUUID().toString());

                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(bundle);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    contextThis0.topAdView.b(adRequest);
                }
                break;
            }

            case 1: {
                DownloadActivity contextThis1 = (DownloadActivity) this.owner;
                if (!contextThis1.bottomAdRequested) {
                    contextThis1.bottomAdRequested = true;
                    contextThis1.bottomAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    V0.e_2 adWidth = contextThis1.getAdSize();
                    contextThis1.bottomAdView.setAdSize(adWidth);

                    Bundle extras = new Bundle();
                    A1.b_2 builder = new A1.b_2(21);
                    builder.s(extras);
                    V0.d_2 adRequest = new V0.d_2(builder);

                    contextThis1.bottomAdView.b(adRequest);
                }
                break;
            }
                
            // In this branch, hasError is used as the "already requested" flag.
            default: {
                ViewDownloadActivity contextThis2 = (ViewDownloadActivity) this.owner;
                if (!contextThis2.hasError) {
                    contextThis2.hasError = true;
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
