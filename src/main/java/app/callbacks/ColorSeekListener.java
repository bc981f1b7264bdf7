/*
 * Live preview for the colour picker sliders. Each of the three bars gets its own instance,
 * differing only in mode, and every progress change repaints the preview with the colour built
 * from all three bars. Because each branch reads every bar, the mode does not change the result: a
 * tick on green at 200, with red 10 and blue 0, paints 0xFF0AC800. The touch-tracking callbacks do
 * nothing in any mode.
 */
package app.callbacks;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorPickerDialog dialog;
    public final TextView preview;
    public final SeekBar redBar;
    public final SeekBar greenBar;
    public final SeekBar blueBar;
    /**
     * Set to 0, 1 or 2 by ColorPickerDialog for the red, green and blue bar; any other value takes
     * the default branch.
     */
    public final int mode;

    public ColorSeekListener(ColorPickerDialog dialog, TextView preview, SeekBar redBar, SeekBar greenBar, SeekBar blueBar, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.preview = preview;
        this.redBar = redBar;
        this.greenBar = greenBar;
        this.blueBar = blueBar;
    }

    private final void clampBar(SeekBar seekBar) {
    }

    private final void fillBar(SeekBar seekBar) {
    }

    private final void resetBar(SeekBar seekBar) {
    }

    private final void syncBar(SeekBar seekBar) {
    }

    private final void updateBar(SeekBar seekBar) {
    }

    private final void drawBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Rebuild the preview colour from all three sliders on every tick
                int color = Color.rgb(this.redBar.getProgress(),
                        this.greenBar.getProgress(),
                        this.blueBar.getProgress());
                this.preview.setBackgroundColor(color);
                break;
            case 1:
                // Rebuild the preview colour from all three sliders on every tick
                int color2 = Color.rgb(this.redBar.getProgress(),
                        this.greenBar.getProgress(),
                        this.blueBar.getProgress());
                this.preview.setBackgroundColor(color2);
                break;
            default:
                // Rebuild the preview colour from all three sliders on every tick
                int color3 = Color.rgb(this.redBar.getProgress(),
                        this.greenBar.getProgress(),
                        this.blueBar.getProgress());
                this.preview.setBackgroundColor(color3);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
