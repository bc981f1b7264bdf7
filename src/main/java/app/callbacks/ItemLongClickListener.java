/*
 * Long-press handler that copies the current text of one list item's TextView to the system
 * clipboard and confirms with a short toast.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final TextView textView;
    public final FontListAdapter owner;

    public ItemLongClickListener(FontListAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View v) {
        final String text = textView.getText().toString();
        // The adapter's activity supplies the Context for both the clipboard service and the
        // toast.
        final Context context = owner.activity;
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as consumed, so the framework treats it as handled.
        return true;
    }
}
