/*
 * Click handler whose action and payload type both depend on mode. Mode 0 opens a
 * ColorPickerDialog for the TextView payload. Mode 1 lists sixteen named background colours and
 * passes the choice to DialogChoiceListener. Any other mode toggles the height of the first
 * LinearLayout in the payload array between HEIGHT_PX and wrap-content.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvofen.font.R;

public final class ItemViewClickListener implements View.OnClickListener {

    /**
     * A TextView in mode 0 and a LinearLayout[] with at least one element in modes other than 0
     * and 1; mode 1 does not read it.
     */
    public final Object payload;
    // Selects which action this listener performs.
    public final int mode;
    public final FontListAdapter owner;

    public ItemViewClickListener(FontListAdapter owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        final String[] colors;
        final String[] colorNames;
        TextView textView;
        switch (mode) {
            case 0:
                textView = (TextView) owner.activity.findViewById(R.id.titleText);
                new ColorPickerDialog(owner.activity, (TextView) payload).show();
                break;
            case 1:
                colors = new String[]{
                        "#FFA500", "#FF4081", "#3F51B5", "#8BC34A",
                        "#E91E63", "#2196F3", "#4CAF50", "#FF5722",
                        "#9C27B0", "#00BCD4", "#FFEB3B", "#795548",
                        "#607D8B", "#CDDC39", "#FFFFFF", "#000000"
                };

                // Names match colors by index: setItems reports the tapped position, and
                // DialogChoiceListener gets colors, so index 2 "Indigo" maps to "#3F51B5". Both
                // arrays must keep the same length and order.
                colorNames = new String[]{
                        "Orange", "Pink", "Indigo", "Lime",
                        "Rose", "Blue", "Green", "Deep Orange",
                        "Purple", "Cyan", "Yellow", "Brown",
                        "Blue Gray", "Lime Green", "White", "Black"
                };
                final AlertDialog.Builder colorDialog = new AlertDialog.Builder(owner.activity);
                colorDialog.setTitle("Choose Background Color");
                DialogChoiceListener colorClickListener = new DialogChoiceListener(this, colors);
                colorDialog.setItems(colorNames, colorClickListener);
                colorDialog.show();
                break;
            default:
                // The toast appears on every click in this mode, before the height changes.
                Toast.makeText(owner.activity, "Click again to change", Toast.LENGTH_SHORT).show();
                LinearLayout[] outContent = (LinearLayout[]) payload;
                // Compares the measured height. A row measured at 320 px is set to 500, and the
                // next click measures 500 and switches back to wrap-content. An unlaid-out row
                // measures 0, so its first click sets 500.
                if (outContent[0].getHeight() != HEIGHT_PX) {
                    outContent[0].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT_PX));
                } else {
                    outContent[0].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
        }
    }

    /**
     * Raw pixels, so the expanded height does not scale with screen density.
     */
    private static final int HEIGHT_PX = 500;
}
