/*
 * Runs one of two actions on a font list row, chosen by mode. Mode 0 snapshots the row into a
 * bitmap and opens a dialog asking for a file name; any other mode snapshots it and shares it as a
 * JPEG through a chooser. Both reach the row through listener, cast to ItemResetClickListener, and
 * the Integer tag on view, which indexes fontList's children. Afterwards both restore the row's
 * normal look: container shown, imageView hidden, the title set from the item's path and the
 * background made transparent. The share path also calls showProgress(false) on the activity.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belvofen.font.ViewDownloadActivity;

import dialogs.DialogActionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ItemResetRunnable implements Runnable {

    /**
     * 0 selects the save dialog; every other value selects sharing.
     */
    public final int mode;
    /**
     * Index into the adapter's items, used only to restore the title; the row to capture comes
     * from view's tag instead.
     */
    public final int position;
    public final View.OnClickListener listener;
    public final View view;
    public final LinearLayout container;
    public final LinearLayout content;
    public final ImageView imageView;
    public final TextView titleView;

    /**
     * listener must be an ItemResetClickListener, since run() casts it without checking.
     */
    public ItemResetRunnable(View.OnClickListener listener, View view, LinearLayout container, ImageView imageView, TextView titleView, int position, LinearLayout content, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.view = view;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.position = position;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Captures the item and asks for a file name to save it under.
                ItemResetClickListener resetClickListener = ((ItemResetClickListener) listener);
                // The view tag must hold an Integer child index into fontList. getChildAt returns
                // null for an index outside the attached children.
                int index = (int) view.getTag();
                View childView = resetClickListener.adapter.activity.fontList.getChildAt(index);
                ViewDownloadActivity activity = resetClickListener.adapter.activity;
                if (childView != null) {
                    Bitmap snapshot = Bitmap.createBitmap(
                            childView.getWidth(),
                            childView.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    // Drawing happens before the visibility and title changes below, so the bitmap
                    // holds the row as it looked when run() started.
                    childView.draw(new Canvas(snapshot));
                    EditText nameInput = new EditText(activity);
                    nameInput.setSingleLine();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle("Enter File Name");
                    dialogBuilder.setView(nameInput);
                    // nameInput and the snapshot are handed to SaveClickListener, which the dialog
                    // calls when Save is pressed.
                    SaveClickListener saveListener = new SaveClickListener(resetClickListener, nameInput, snapshot);
                    dialogBuilder.setPositiveButton("Save", saveListener);
                    DialogActionListener cancelListener = new DialogActionListener(resetClickListener, 6);
                    dialogBuilder.setNegativeButton("Cancel", cancelListener);
                    // Back press and outside touches cannot close the dialog; only Save or Cancel
                    // can.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.show();
                } else {
                    Toast.makeText(activity, "Item view not visible or null", Toast.LENGTH_SHORT).show();
                }

                // show() does not block, so this reset runs at once while the dialog is still
                // open.
                container.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                Object path = resetClickListener.adapter.items.get(position).get("path");
                // Throws NullPointerException if the item's map has no "path" entry.
                Objects.requireNonNull(path);

                String fontFileName = Uri.parse(path.toString()).getLastPathSegment();
                fontFileName = Uri.parse(fontFileName).getLastPathSegment();
                titleView.setText(fontFileName);
                content.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                // Captures the item and shares it as a JPEG image.
                ItemResetClickListener resetClickListener2 = ((ItemResetClickListener) listener);
                int pos = (int) view.getTag();
                View itemView = resetClickListener2.adapter.activity.fontList.getChildAt(pos);

                Bitmap bitmap = null;
                // The catch covers createBitmap rejecting a zero width or height, for example from
                // a row that has not been laid out. It leaves bitmap null, so the capture-error
                // toast shows.
                try {
                    bitmap = Bitmap.createBitmap(
                            itemView.getWidth(),
                            itemView.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    Canvas canvas = new Canvas(bitmap);
                    itemView.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }

                if (bitmap != null) {
                    Uri imageUri = null;
                    try {
                        File cacheDir = new File(resetClickListener2.adapter.activity.getExternalCacheDir(), "screenshots");
                        // The result of mkdirs is ignored. If the folder is still missing, the
                        // FileOutputStream below throws an IOException, which is caught.
                        cacheDir.mkdirs();

                        // The millisecond timestamp gives each capture its own file, such as
                        // screenshot_<millis>.jpg.
                        String filename = "screenshot_" + System.currentTimeMillis() + ".jpg";
                        File imageFile = new File(cacheDir, filename);
                        // try-with-resources closes the stream before the URI is built. JPEG
                        // quality 100 is the maximum.
                        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        }
                        // The authority must match a FileProvider whose paths cover this
                        // external-cache folder; otherwise getUriForFile throws
                        // IllegalArgumentException, which this catch does not handle.
                        imageUri = FileProvider.getUriForFile(resetClickListener2.adapter.activity, "com.belvofen.font.provider", imageFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // imageUri stays null only when writing the file threw an IOException.
                    if (imageUri != null) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        resetClickListener2.adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } else {
                        Toast.makeText(resetClickListener2.adapter.activity, "Error saving screenshot ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(resetClickListener2.adapter.activity, "Error capturing screenshot", Toast.LENGTH_SHORT).show();
                }

                container.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                Object path2 = resetClickListener2.adapter.items.get(position).get("path");
                Objects.requireNonNull(path2);

                String fontFileName2 = Uri.parse(path2.toString()).getLastPathSegment();
                fontFileName2 = Uri.parse(fontFileName2).getLastPathSegment();
                titleView.setText(fontFileName2);
                content.setBackgroundColor(Color.TRANSPARENT);
                // Only the share path hides the progress indicator.
                resetClickListener2.adapter.activity.showProgress(false);
        }
    }
}
