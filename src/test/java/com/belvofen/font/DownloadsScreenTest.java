/*
 * Robolectric tests of ViewDownloadActivity, the downloads screen that lists the app's folder
 * under public Downloads through FontListAdapter. Each test writes files under rootPath and
 * reloads the list with loadFolder, then works one row's icons: opening folders, unzipping,
 * sharing, previews, text and colour edits, the ad that unlocks editing, and saving or sharing a
 * snapshot of a row. Work that runs on a worker thread or posts with a delay is waited for by
 * idling the main looper for set times, so those times must cover the delays the screen uses.
 */
package com.belvofen.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.callbacks.FontListAdapter;
import app.callbacks.ItemResetClickListener;
import app.callbacks.MediaScanListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {
    private ViewDownloadActivity activity;
    private File root;

    @Before
    public void open() {
        // As on a device, the public Downloads folder lies in external storage, and the provider
        // finds this test's folders rather than those an earlier test cached.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // A new activity for each test, so currentPath starts at rootPath every time.
        activity = Robolectric.buildActivity(ViewDownloadActivity.class).setup().get();
        root = new File(activity.rootPath);
    }

    private static void idle(long millis) {
        // Runs every main-looper task due within the given milliseconds, moving the clock forward
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private File write(String name) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        // Three arbitrary bytes are enough, because the rows choose their look from the file name
        // and whether the file exists.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    // Lists the folder again, as the app does after a change, and returns the laid-out row of name.
    private View row(String name) {
        activity.loadFolder(activity.currentPath);
        // The 100 ms let the listing post its rows and the list view lay them out before they are
        // searched.
        idle(100);
        for (int i = 0; i < activity.fontList.getChildCount(); i++) {
            View row = activity.fontList.getChildAt(i);
            // Rows are matched by the name shown in view_font; a folder row shows the folder's
            // name.
            if (name.equals(((TextView) row.findViewById(R.id.view_font)).getText().toString())) {
                return row;
            }
        }
        // Failing here with the name asked for points straight at the row that was missing.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsTheFolderOpensSubfoldersAndGoesBackUp() throws IOException {
        // After 2000 ms the loading dialog is gone, and the empty folder shows the empty layout.
        idle(2000);
        assertFalse(activity.progresdialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
        assertNotNull(activity.topAdView.request);
        assertNotNull(activity.bottomAdView.request);
        write("sub/sub/inner.otf");
        write("a.ttf");
        row("a.ttf");
        // The root holds two entries, the folder sub and a.ttf; inner.otf sits two levels down.
        assertEquals(2, activity.fontList.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyLayout).getVisibility());

        // The preview icon of a folder row opens that folder: currentPath becomes root/sub, and a
        // second tap opens root/sub/sub.
        row("sub").findViewById(R.id.ic_layout_preview).performClick();
        assertEquals(new File(root, "sub").getPath(), activity.currentPath);
        row("sub").findViewById(R.id.ic_layout_preview).performClick();
        row("inner.otf");
        // Back takes off the last folder alone, though its name occurs earlier in the path.
        activity.onBackPressed();
        // From root/sub/sub, one back press gives root/sub, even though "sub" also occurs earlier
        // in the path.
        assertEquals(new File(root, "sub").getPath(), activity.currentPath);
        activity.onBackPressed();
        assertEquals(activity.rootPath, activity.currentPath);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Back at rootPath, the next press finishes the activity instead of climbing further.
        assertTrue(activity.isFinishing());
    }

    private File zip(String name, String... entries) throws IOException {
        File file = new File(root, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Each entry's content is its own name; a name ending in "/" makes a directory entry.
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
        return file;
    }

    // Taps the row's unzip icon and waits until the worker thread has the list reloaded.
    private void unzip(String name) throws InterruptedException {
        View row = row(name);
        Object listed = activity.fontList.getAdapter();
        row.findViewById(R.id.ic_layout_icon).performClick();
        // At most 500 rounds of 10 ms, about five seconds, so the wait also ends when no new
        // adapter ever appears.
        for (int i = 0; i < 500 && activity.fontList.getAdapter() == listed; i++) {
            Thread.sleep(10);
            // The worker thread posts its result to the main looper, which only runs when idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unzipsIntoItsFolderAndRefusesEscapingEntries() throws Exception {
        zip("pack.zip", "fonts/", "fonts/a.ttf", "b.otf");
        unzip("pack.zip");
        // Entries are extracted into a folder named after the archive without ".zip": pack.zip
        // gives root/pack, keeping fonts/a.ttf as a subfolder.
        assertTrue(new File(root, "pack/fonts/a.ttf").isFile());
        assertTrue(new File(root, "pack/b.otf").isFile());
        assertTrue(activity.progresdialog.isShowing());
        idle(2500);
        // The progress dialog stays up for a while after the extraction and is gone after 2500 ms.
        assertFalse(activity.progresdialog.isShowing());

        zip("evil.zip", "../escaped.ttf");
        // The entry "../escaped.ttf" would land in root, outside root/evil, so the archive is
        // refused with an error toast naming it and nothing is written.
        unzip("evil.zip");
        assertEquals("Error unzipping file: " + new File(root, "evil.zip"), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(root, "escaped.ttf").exists());
    }

    @Test
    public void sharesAFileThroughTheProvider() throws IOException {
        zip("pack.zip", "a.ttf");
        row("pack.zip").findViewById(R.id.ic_layout_icon1).performClick();
        // The share icon starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI holds the file's path under external storage, which the setup made the parent of
        // Downloads; that is why the Download folder and root's name appear in it.
        assertEquals("content://com.belvofen.font.provider/external/Download/" + root.getName() + "/pack.zip", uri.toString());
    }

    private static int icon(View row) {
        // Compares the resource id that the row's icon drawable was created from, not the pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.ic_layout_font)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewsEachRowByFileType() throws IOException {
        zip("pack.zip", "a.ttf");
        write("serif.ttf");
        write("logo.png");
        write("notes.txt");
        View zipRow = row("pack.zip");
        assertEquals(R.drawable.ic_typeface, icon(zipRow));
        // An archive row shows the typeface icon and offers the unzip icon.
        assertEquals(View.VISIBLE, zipRow.findViewById(R.id.ic_layout_icon).getVisibility());
        View fontRow = row("serif.ttf");
        assertEquals(R.drawable.ic_typeface, icon(fontRow));
        assertEquals(View.VISIBLE, fontRow.findViewById(R.id.text_view).getVisibility());
        // A font row shows the preview text and hides the unzip icon.
        assertEquals(View.GONE, fontRow.findViewById(R.id.ic_layout_icon).getVisibility());
        View imageRow = row("logo.png");
        assertEquals(View.VISIBLE, imageRow.findViewById(R.id.image_view).getVisibility());
        // An image row shows the image view in place of the preview text.
        assertEquals(View.GONE, imageRow.findViewById(R.id.text_view).getVisibility());
        View otherRow = row("notes.txt");
        assertEquals(R.drawable.ic_file, icon(otherRow));
        // Any other file gets the plain file icon and no preview icon.
        assertEquals(View.GONE, otherRow.findViewById(R.id.ic_layout_preview).getVisibility());

        ArrayList<HashMap<String, String>> missing = new ArrayList<>();
        missing.add(new HashMap<>());
        missing.get(0).put("path", new File(root, "gone.ttf").getPath());
        // A one-row adapter over a map whose path names a file that does not exist gives the
        // broken-file icon.
        View missingRow = new FontListAdapter(activity, missing).getView(0, null, activity.fontList);
        assertEquals(R.drawable.ic_file_broken, icon(missingRow));

        // A row that showed another file shows the preview again when reused for a font.
        missing.get(0).put("path", new File(root, "serif.ttf").getPath());
        // Passing otherRow as the convert view makes the adapter reuse it instead of inflating a
        // new row.
        new FontListAdapter(activity, missing).getView(0, otherRow, activity.fontList);
        // The reused row's preview icon is shown again, though notes.txt had hidden it.
        assertEquals(View.VISIBLE, otherRow.findViewById(R.id.ic_layout_preview).getVisibility());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling for 0 ms runs the tasks the click posted for right away.
        idle(0);
    }

    @Test
    public void editsThePreviewText() throws IOException {
        write("serif.ttf");
        View row = row("serif.ttf");
        // This icon opens the dialog that asks for the preview text.
        row.findViewById(R.id.ic_layout_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Hello");
        // OK makes DialogChoiceListener show progress and post the text update to the main looper;
        // press idles, so the text is set and the progress hidden when it returns.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Hello", ((TextView) row.findViewById(R.id.text_view)).getText().toString());
        assertFalse(activity.progresdialog.isShowing());
    }

    @Test
    public void picksTheTextColourOrCancels() throws IOException {
        write("serif.ttf");
        View row = row("serif.ttf");
        TextView text = row.findViewById(R.id.text_view);
        int before = text.getCurrentTextColor();
        row.findViewById(R.id.ic_layout_view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Cancel only closes the picker and leaves the text colour as it was.
        picker.findViewById(R.id.btnCancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals(before, text.getCurrentTextColor());

        row.findViewById(R.id.ic_layout_view).performClick();
        picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.redSeekBar)).setProgress(51);
        ((SeekBar) picker.findViewById(R.id.greenSeekBar)).setProgress(102);
        ((SeekBar) picker.findViewById(R.id.blueSeekBar)).setProgress(153);
        // The preview follows the three seek bars: red 51, green 102, blue 153 give Color.rgb(51,
        // 102, 153).
        assertEquals(Color.rgb(51, 102, 153), ((ColorDrawable) picker.findViewById(R.id.colorPreview).getBackground()).getColor());
        picker.findViewById(R.id.btnSave).performClick();
        assertFalse(picker.isShowing());
        // Save closes the picker and applies the previewed colour to the preview text.
        assertEquals(Color.rgb(51, 102, 153), text.getCurrentTextColor());
    }

    @Test
    public void paintsTheCardAndTogglesTheRowHeight() throws IOException {
        write("serif.ttf");
        View row = row("serif.ttf");
        row.findViewById(R.id.ic_layout_mode).performClick();
        // Picking item 0 paints the card with the first colour string of the list, which is
        // "#FFA500".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Color.parseColor("#FFA500"), ((ColorDrawable) row.findViewById(R.id.card_view).getBackground()).getColor());

        View toggle = row.findViewById(R.id.toggle_layout);
        row.findViewById(R.id.ic_layout_close).performClick();
        assertEquals("Click again to change", ShadowToast.getTextOfLatestToast());
        // The first click on this icon shows a hint and sets the toggle layout to 500 pixels high.
        assertEquals(500, toggle.getLayoutParams().height);
        idle(100);
        row.findViewById(R.id.ic_layout_close).performClick();
        // A second click, 100 ms of looper time later, sets the height back to WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, toggle.getLayoutParams().height);
    }

    @Test
    public void longPressCopiesThePreviewText() throws IOException {
        write("serif.ttf");
        TextView text = row("serif.ttf").findViewById(R.id.text_view);
        text.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press puts the preview text on the clipboard and confirms with a toast.
        assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlocksEditingAfterTheAdOrCancels() throws IOException {
        write("serif.ttf");
        View row = row("serif.ttf");
        View edit = row.findViewById(R.id.ic_layout_input);
        View tools = row.findViewById(R.id.action_layout);
        edit.performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Declining the dialog leaves the edit icon in place and the tools hidden.
        assertEquals(View.GONE, tools.getVisibility());

        edit.performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Accepting shows the progress dialog at once.
        assertTrue(activity.progresdialog.isShowing());
        idle(4000);
        assertFalse(activity.progresdialog.isShowing());
        assertEquals(View.GONE, edit.getVisibility());
        // After 4000 ms the progress is hidden, the edit icon has gone and the row's tools are
        // shown.
        assertEquals(View.VISIBLE, tools.getVisibility());
    }

    @Test
    public void savesARowSnapshotIntoTheFolder() throws IOException {
        write("serif.ttf");
        View save = row("serif.ttf").findViewById(R.id.ic_layout_broken);
        save.performClick();
        // The 150 ms let the dialog that asks for a file name appear.
        idle(150);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("shot");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        idle(500);
        File shot = new File(root, "shot.jpg");
        // The snapshot is written as shot.jpg into the folder on screen, here root, and has
        // content.
        assertTrue(shot.length() > 0);
        // The media scanner was asked to index exactly that path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot.getPath()));
        // The scanner's answer reloads the list.
        new MediaScanListener((ItemResetClickListener) shadowOf(save).getOnClickListener()).onScanCompleted(shot.getPath(), null);
        idle(0);
        // The reload the scan end triggers lists serif.ttf and shot.jpg.
        assertEquals(2, activity.fontList.getAdapter().getCount());
    }

    @Test
    public void sharesARowSnapshot() throws IOException {
        write("serif.ttf");
        row("serif.ttf").findViewById(R.id.ic_layout_check).performClick();
        // Sharing a snapshot shows progress until the chooser has been started.
        assertTrue(activity.progresdialog.isShowing());
        idle(150);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belvofen.font.provider", uri.getAuthority());
        // The snapshot is shared through the app's provider as a JPEG under screenshots, and the
        // progress is hidden after 150 ms.
        assertTrue(uri.getPath().contains("/screenshots/screenshot_"));
        assertFalse(activity.progresdialog.isShowing());
    }

    @Test
    public void titleGoesHome() {
        activity.findViewById(R.id.txtGallery).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The title starts HomeActivity and finishes this screen.
        assertTrue(activity.isFinishing());
    }
}
