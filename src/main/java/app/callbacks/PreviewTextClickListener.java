package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks in a dialog for the text that the row previews; image is the edit icon, layout the tools
 * layout and text the preview text view.
 */
public final class PreviewTextClickListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final ImageView image;
    public final LinearLayout layout;
    public final TextView text;

    public PreviewTextClickListener(FontListAdapter adapter, ImageView image, LinearLayout layout, TextView text) {
        this.adapter = adapter;
        this.image = image;
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        // A new EditText is built on each click, so the dialog always opens empty.
        EditText input = new EditText(this.adapter.activity);
        input.setSingleLine();
        // Only OK is offered. Closing the dialog any other way leaves the preview text as it was.
        new AlertDialog.Builder(this.adapter.activity)
                .setTitle("Enter Preview Text")
                .setView(input)
                .setPositiveButton("OK", new DialogChoiceListener(this, input))
                .show();
    }
}
