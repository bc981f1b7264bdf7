/*
 * Dialog button handler for the save choice that schedules two steps on the main thread. After 200
 * ms it runs a PreviewRunnable in mode 3 with the entered text and bitmap, and after 500 ms a
 * LayoutSwapTask that restores the reset row's views.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import tasks.PreviewRunnable;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final ItemResetClickListener item;
    public final EditText input;
    public final Bitmap bitmap;

    @Override
    public final void onClick(DialogInterface dialog, int idx) {
        // Both delays count from the click, so the layout swap runs about 300 ms after the preview
        // step, and the main looper keeps that order. The index of the clicked button is ignored.
        new Handler(Looper.getMainLooper()).postDelayed(
                new PreviewRunnable(this, input, bitmap, 3), 200);
        // Show the item's layout and hide its image after 500 ms
        new Handler(Looper.getMainLooper()).postDelayed(
                new LayoutSwapTask(item.layout, item.imageView, 0), 500);
    }

    public SaveClickListener(ItemResetClickListener item, EditText input, Bitmap bitmap) {
        this.item = item;
        this.input = input;
        this.bitmap = bitmap;
    }
}
