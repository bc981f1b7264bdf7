/*
 * Runnable that SaveClickListener posts 500 ms after a save, to restore the reset row: the action
 * layout comes back and the input icon is hidden again.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Shows the layout and hides the image view
public final class LayoutSwapTask implements Runnable {
    public final int mode;
    public final LinearLayout layout;
    public final ImageView imageView;

    @Override
    public final void run() {
        // Both branches are identical, so the mode passed in does not change what run does.
        switch (mode) {
            case 0:
                layout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            default:
                layout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    public LayoutSwapTask(LinearLayout layout, ImageView ic_layout_mode, int i) {
        this.mode = i;
        this.layout = layout;
        this.imageView = ic_layout_mode;
    }
}
