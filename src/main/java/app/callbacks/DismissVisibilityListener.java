/*
 * On dismiss, hides the image and shows the layout, the same state EditDialogLauncher sets before
 * its dialog opens.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class DismissVisibilityListener implements app.ads.DismissListener {
    public final ImageView image;
    public final LinearLayout layout;

    public DismissVisibilityListener(final ImageView image, final LinearLayout layout) {
        this.image = image;
        this.layout = layout;
    }

    @Override
    public final void onDismiss() {
        image.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }
}
