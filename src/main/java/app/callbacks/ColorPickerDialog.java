/*
 * Dialog for picking a text colour with red, green and blue sliders. The constructor records the
 * target TextView and its current text colour. onCreate seeds the sliders and the preview from
 * that colour, then binds a ColorSeekListener to each slider for live preview, a
 * ColorConfirmListener to save and a dismiss listener to cancel.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvofen.font.R;

public final class ColorPickerDialog extends Dialog {
    public final int originalColor;
    public final TextView textView;

    @Override
    public final void onCreate(Bundle inner) {
        super.onCreate(inner);
        setContentView(R.layout.dialog_color_picker);
        SeekBar redBar = (SeekBar) findViewById(R.id.redSeekBar);
        SeekBar greenBar = (SeekBar) findViewById(R.id.greenSeekBar);
        SeekBar blueBar = (SeekBar) findViewById(R.id.blueSeekBar);
        TextView preview = (TextView) findViewById(R.id.colorPreview);
        // Only the RGB channels are split out, so alpha is lost: an original of 0x80FF8000 seeds
        // 255, 128, 0, and the preview shows opaque 0xFFFF8000.
        int r = Color.red(this.originalColor);
        int g = Color.green(this.originalColor);
        int b = Color.blue(this.originalColor);
        // Progress is set before any change listener is attached, so seeding does not fire the
        // preview listener; the preview is painted directly below instead.
        redBar.setProgress(r);
        greenBar.setProgress(g);
        blueBar.setProgress(b);
        preview.setBackgroundColor(Color.rgb(r, g, b));
        redBar.setOnSeekBarChangeListener(new ColorSeekListener(this, preview, redBar, greenBar, blueBar, 0));
        greenBar.setOnSeekBarChangeListener(new ColorSeekListener(this, preview, redBar, greenBar, blueBar, 1));
        blueBar.setOnSeekBarChangeListener(new ColorSeekListener(this, preview, redBar, greenBar, blueBar, 2));
        findViewById(R.id.btnSave).setOnClickListener(
                new ColorConfirmListener(this, redBar, greenBar, blueBar));
        findViewById(R.id.btnCancel).setOnClickListener(
                new dialogs.DismissClickListener(this, 4));
    }

    public ColorPickerDialog(Context context, TextView textView) {
        super(context);
        this.textView = textView;
        this.originalColor = textView.getCurrentTextColor();
    }
}
