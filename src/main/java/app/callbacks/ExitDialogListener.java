/*
 * Closes the app's task stack from a dialog button.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.belvofen.font.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, whichever button was pressed.
        this.activity.finishAffinity();
    }
}
