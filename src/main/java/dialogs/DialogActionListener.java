package dialogs;

import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog; mode 3 is the offline warning's OK and mode 6 a cancel
 * button.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public DialogActionListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every mode does the same thing, so which button was pressed changes nothing.
        dialog.dismiss();
    }
}
