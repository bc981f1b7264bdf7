/*
 * On click, swaps the row's image for its layout and opens a dialog. Both buttons are
 * DialogButtonListener instances that share this launcher.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class EditDialogLauncher implements View.OnClickListener {
    public final FontListAdapter owner;
    public final ImageView image;
    public final LinearLayout layout;

    public EditDialogLauncher(final FontListAdapter owner, final ImageView image,
                       final LinearLayout layout) {
        this.owner = owner;
        this.image = image;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        final FontListAdapter viewAdapter = owner;

        // The views change before the dialog opens; the Cancel path restores them.
        image.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);

        Context context = viewAdapter.activity;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setTitle("Unlock Editing Features");
        dialogBuilder.setMessage(
                "Watch a quick ad to access advanced editing features. Your creative journey begins with a single tap!");
        // The dialog is not cancelable, so back or an outside tap doesn't close it; only the two
        // buttons do.
        dialogBuilder.setCancelable(false);

        // Selector 0 drives the Watch Ad path, and selector 1 drives the Cancel path.
        DialogButtonListener listener = new DialogButtonListener(this, 0);
        dialogBuilder.setPositiveButton("Watch Ad", listener);

        listener = new DialogButtonListener(this, 1);
        dialogBuilder.setNegativeButton("Cancel", listener);

        dialogBuilder.show();
    }
}
