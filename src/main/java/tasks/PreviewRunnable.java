package tasks;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.EditText;

import app.callbacks.MediaScanListener;
import app.callbacks.SaveClickListener;

import com.belvofen.font.ViewDownloadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the row snapshot as a JPEG named after the input in the folder on screen, then has the
 * media scanner index it; the scan's end reloads the list.
 */
public final class PreviewRunnable implements Runnable {
    public final int mode;
    public final SaveClickListener listener;
    public final EditText input;
    public final Bitmap bitmap;

    public PreviewRunnable(SaveClickListener listener, EditText input, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.input = input;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ViewDownloadActivity activity = this.listener.item.adapter.activity;
        // The typed name is used as it stands with ".jpg" added, and FileOutputStream replaces an
        // existing file of that name.
        File file = new File(activity.currentPath, this.input.getText().toString() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, the scan is skipped, so the list is not reloaded and no
            // message is shown.
            return;
        }
        // With null MIME types, the scanner infers the type from the .jpg extension.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null,
                new MediaScanListener(this.listener.item));
    }
}
