/*
 * Finishes a dialog choice for a PreviewTextClickListener. 0 hides the progress view and copies
 * the entered text into the listener's text view. Any other value hides the image and shows the
 * layout.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.belvofen.font.ViewDownloadActivity;

public final class ViewUpdateRunnable implements Runnable {

    public final int switching_field;
    public final DialogChoiceListener holder;

    public ViewUpdateRunnable(final DialogChoiceListener holder, final int switching_field) {
        this.switching_field = switching_field;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (switching_field) {

            case 0:
                // holder.owner must be a PreviewTextClickListener, and for case 0 holder.value
                // must be an EditText, or the casts throw ClassCastException.
                PreviewTextClickListener listener = (PreviewTextClickListener) this.holder.owner;
                ViewDownloadActivity activity = listener.adapter.activity;
                activity.showProgress(false);

                EditText nameInput = (EditText) this.holder.value;
                String text = nameInput.getText().toString();

                listener.text.setText(text);
                break;

            default:
                listener = (PreviewTextClickListener) this.holder.owner;
                listener.image.setVisibility(View.GONE);
                listener.layout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
