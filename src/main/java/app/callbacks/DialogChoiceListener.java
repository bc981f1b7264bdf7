package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Dialog choice handler. Built with an ItemViewClickListener and the colours, it paints the chosen
 * colour on the row's card; built with a PreviewTextClickListener and its EditText, it shows
 * progress and then puts the entered text on the row.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object value;

    public DialogChoiceListener(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For an ItemViewClickListener owner, value must be a String[] of colour strings indexed
        // by which. Any other owner must be a PreviewTextClickListener, or the cast throws.
        if (this.owner instanceof ItemViewClickListener) {
            View card = (View) ((ItemViewClickListener) this.owner).payload;
            card.setBackgroundColor(Color.parseColor(((String[]) this.value)[which]));
            return;
        }
        ((PreviewTextClickListener) this.owner).adapter.activity.showProgress(true);
        // The update runs as a later main-thread message, after this click has returned.
        new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(this, 0));
    }
}
