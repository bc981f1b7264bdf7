/*
 * Applies the colour chosen in ColorPickerDialog when its save button is clicked. It reads the
 * three channel sliders at click time, sets the result as the text colour of the dialog's target
 * TextView, then closes the dialog.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

public final class ColorConfirmListener implements View.OnClickListener {
    public final ColorPickerDialog dialog;
    public final SeekBar redBar;
    public final SeekBar greenBar;
    public final SeekBar blueBar;

    @Override
    public final void onClick(View v) {
        ColorPickerDialog dialog = this.dialog;
        dialog.getClass();
        // Assemble the chosen colour from the three channel sliders and apply it
        int color = Color.rgb(this.redBar.getProgress(),
                this.greenBar.getProgress(),
                this.blueBar.getProgress());
        // Color.rgb always yields an opaque colour, so any alpha in the original text colour is
        // dropped here.
        dialog.textView.setTextColor(color);
        dialog.dismiss();
    }

    public ColorConfirmListener(ColorPickerDialog dialog, SeekBar redBar, SeekBar greenBar, SeekBar blueBar) {
        this.dialog = dialog;
        this.redBar = redBar;
        this.greenBar = greenBar;
        this.blueBar = blueBar;
    }
}
