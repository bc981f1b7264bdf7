/*
 * Click handler for a row's two reset icons. It hides the row's action layout and input icon, sets
 * the title to a fixed heading and copies the card's background colour onto the row background.
 * After 150 ms it posts an ItemResetRunnable carrying the same views, position and mode. Mode 0
 * does this directly; any other mode first turns on the activity's progress indicator.
 * SaveClickListener and MediaScanListener are built around an instance and reach the adapter and
 * views through its public fields.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemResetClickListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final LinearLayout layout;
    /**
     * Holds the image view passed as the constructor's third argument; FontListAdapter passes its
     * input icon here.
     */
    public final ImageView imageView;
    public final TextView nameText;
    public final CardView card;
    public final int position;
    public final LinearLayout backgroundLayout;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Hide the layout and image, reset the title and copy the card colour to the background
                this.layout.setVisibility(View.GONE);
                this.imageView.setVisibility(View.GONE);
                this.nameText.setText("DaFont - Download fonts");
                // Only a plain ColorDrawable exposes a colour; any other card background leaves 0,
                // which paints the row background fully transparent.
                int defaultBg = 0;
                Drawable cardBackground = this.card.getBackground();
                if (cardBackground instanceof ColorDrawable) {
                    defaultBg = ((ColorDrawable) cardBackground).getColor();
                }
                this.backgroundLayout.setBackgroundColor(defaultBg);
                {
                    // The Handler is bound to the main looper, so the follow-up runs on the UI
                    // thread about 150 ms after these view changes.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new ItemResetRunnable(this, view, this.layout, this.imageView, this.nameText,
                                    this.position, this.backgroundLayout, 0), 150);
                }
                break;
            default:
                // Show progress, then hide the layout and image, reset the title and copy the card colour to the background
                this.adapter.activity.showProgress(true);
                this.layout.setVisibility(View.GONE);
                this.imageView.setVisibility(View.GONE);
                this.nameText.setText("DaFont - Download fonts");
                int resetBg = 0;
                Drawable cardBg = this.card.getBackground();
                if (cardBg instanceof ColorDrawable) {
                    resetBg = ((ColorDrawable) cardBg).getColor();
                }
                this.backgroundLayout.setBackgroundColor(resetBg);
                {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new ItemResetRunnable(this, view, this.layout, this.imageView, this.nameText,
                                    this.position, this.backgroundLayout, 1), 150);
                }
                break;
        }
    }

    public ItemResetClickListener(FontListAdapter adapter, LinearLayout layout, ImageView ic_layout_delete, TextView viewMore, CardView cardView, LinearLayout backgroundLayout, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.layout = layout;
        this.imageView = ic_layout_delete;
        this.nameText = viewMore;
        this.card = cardView;
        this.backgroundLayout = backgroundLayout;
        this.position = position;
    }
}
