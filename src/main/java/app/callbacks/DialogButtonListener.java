/*
 * Handles the two buttons of the dialog built by EditDialogLauncher: 0 for the positive button,
 * any other value for the negative one.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvofen.font.ViewDownloadActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    public final EditDialogLauncher owner;

    public DialogButtonListener(EditDialogLauncher editDialogLauncher, int i) {
        this.switching_field = i;
        this.owner = editDialogLauncher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                EditDialogLauncher launcher = this.owner;
                ViewDownloadActivity viewActivity = launcher.owner.activity;

                // The progress view is shown now. WatchAdRunnable runs 4000 ms later on the main
                // looper, with the same image and layout and selector 2.
                viewActivity.showProgress(true);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ImageView imageRef = launcher.image;
                LinearLayout layoutRef = launcher.layout;

                mainHandler.postDelayed(
                        new WatchAdRunnable(this, imageRef, layoutRef, 2),
                        4000L
                );
                break;
            default:
                launcher = this.owner;
                // Undoes what EditDialogLauncher.onClick did before opening the dialog, showing
                // the image and hiding the layout again.
                launcher.image.setVisibility(View.VISIBLE);
                launcher.layout.setVisibility(View.GONE);
                break;
        }
    }
}
