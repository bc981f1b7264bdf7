package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given; the colour picker's cancel button uses mode 4.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // This works the same for any mode. A tap after the dialog has closed has no effect.
        this.dialog.dismiss();
    }
}
