/*
 * List adapter that renders one row per entry of a list of maps, each keyed by "path", for the
 * download viewer activity. getView recycles or inflates a row, titles it with the file name and
 * resets every optional part to hidden. It then picks a presentation from whether the file exists
 * and from its extension: zip archives, fonts, images, other files and missing files. Finally it
 * rebinds every click listener with the current position and views, handing row actions to the
 * other listeners in this package. Rendering a font row also writes its path into the activity's
 * parentPath field.
 */
package app.callbacks;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.belvofen.font.R;
import com.belvofen.font.ViewDownloadActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import utils.FontFileUtils;

public final class FontListAdapter extends BaseAdapter {
    public final ViewDownloadActivity activity;
    /**
     * Backing rows, held as passed to the constructor; each map must hold a non-null "path" entry
     * or getView throws NullPointerException.
     */
    public final ArrayList<HashMap<String, String>> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int idx) {
        return (HashMap) this.items.get(idx);
    }

    @Override
    public final long getItemId(int idx) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return idx;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final View getView(int idx, View inner, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View itemView;
        // A recycled row keeps whatever visibility, images and listeners an earlier row gave it,
        // which is why the code below resets and rebinds them all.
        if (inner == null) {
            itemView = layoutInflater.inflate(R.layout.font_file_view, null);
        } else {
            itemView = inner;
        }
        LinearLayout ic_layout_preview = (LinearLayout) itemView.findViewById(R.id.ic_layout_preview);
        ImageView image_view = (ImageView) itemView.findViewById(R.id.image_view);
        TextView text_view = (TextView) itemView.findViewById(R.id.text_view);
        ImageView ic_layout_font = (ImageView) itemView.findViewById(R.id.ic_layout_font);
        TextView textView = (TextView) itemView.findViewById(R.id.view_font);
        ImageView ic_layout_icon1 = (ImageView) itemView.findViewById(R.id.ic_layout_icon1);
        ImageView ic_layout_input = (ImageView) itemView.findViewById(R.id.ic_layout_input);
        LinearLayout actionLayout = (LinearLayout) itemView.findViewById(R.id.action_layout);
        ImageView ic_layout_delete = (ImageView) itemView.findViewById(R.id.ic_layout_delete);
        ImageView ic_layout_view = (ImageView) itemView.findViewById(R.id.ic_layout_view);
        TextView infoText = (TextView) itemView.findViewById(R.id.info_text);
        LinearLayout[] toggleLayouts = {(LinearLayout) itemView.findViewById(R.id.toggle_layout)};
        ImageView ic_layout_check = (ImageView) itemView.findViewById(R.id.ic_layout_check);
        ImageView ic_layout_mode = (ImageView) itemView.findViewById(R.id.ic_layout_mode);
        ImageView ic_layout_close = (ImageView) itemView.findViewById(R.id.ic_layout_close);
        ImageView ic_layout_broken = (ImageView) itemView.findViewById(R.id.ic_layout_broken);
        // Both icons carry the row position as a tag, refreshed on every bind so a recycled view
        // never keeps a stale index.
        ic_layout_broken.setTag(Integer.valueOf(idx));
        ic_layout_check.setTag(Integer.valueOf(idx));
        LinearLayout rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout);
        LinearLayout backgroundLayout = (LinearLayout) itemView.findViewById(R.id.background_layout);
        CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
        // Cleared on each bind because ItemResetClickListener paints this layout with the card
        // colour.
        backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
        new EditText(activity).setSingleLine();
        ImageView ic_layout_icon = (ImageView) itemView.findViewById(R.id.ic_layout_icon);
        Object namePath = ((HashMap) items.get(idx)).get("path");
        Objects.requireNonNull(namePath);
        // The path is parsed twice, taking the last segment each time. For
        // "/storage/Fonts/Roboto.ttf" the first pass gives "Roboto.ttf", and parsing that again
        // yields the same name.
        textView.setText(Uri.parse(Uri.parse(namePath.toString()).getLastPathSegment()).getLastPathSegment());
        // Only the branch for other files hides the preview container, so it is shown again here.
        ic_layout_preview.setVisibility(View.VISIBLE);
        // Every optional part starts hidden; each branch below shows only the parts its file type
        // needs.
        infoText.setVisibility(View.GONE);
        text_view.setVisibility(View.GONE);
        ic_layout_input.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        image_view.setVisibility(View.GONE);
        Object pathValue = ((HashMap) items.get(idx)).get("path");
        Objects.requireNonNull(pathValue);
        String filePath = pathValue.toString();
        // A path that fails exists() is treated the same as a missing file and gets the broken-file
        // icon.
        File file = FontFileUtils.exists(filePath) ? new File(filePath) : null;
        // Directories and paths that do not exist take the broken-file branch at the end; only
        // regular files get a typed preview.
        if (file != null && file.isFile()) {
            Object zipPath = ((HashMap) items.get(idx)).get("path");
            Objects.requireNonNull(zipPath);
            // Extension checks use endsWith and are case-sensitive, so "FONT.TTF" or "Pack.ZIP"
            // fall through to the generic-file branch.
            if (zipPath.toString().endsWith(".zip")) {
                ic_layout_font.setImageResource(R.drawable.ic_typeface);
                ic_layout_icon.setVisibility(View.VISIBLE);
                ic_layout_icon1.setVisibility(View.VISIBLE);
                // Archives alone get the two action icons, bound to FileActionClickListener modes
                // 0 and 1 with this row's position.
                ic_layout_icon.setOnClickListener(new FileActionClickListener(this, idx, 0));
                ic_layout_icon1.setOnClickListener(new FileActionClickListener(this, idx, 1));
            } else {
                // Images and other files leave this block early; only font files reach the typeface preview
                typeCheck:
                {
                    Object ttfPath = ((HashMap) items.get(idx)).get("path");
                    Objects.requireNonNull(ttfPath);
                    // The nested checks run in the order .ttf, .otf, .woff, .woff2, and a match on
                    // any of them skips the image checks and lands on the font preview below.
                    // "a.woff2" does not end with ".woff", so it reaches its own check.
                    if (!ttfPath.toString().endsWith(".ttf")) {
                        Object otfPath = ((HashMap) items.get(idx)).get("path");
                        Objects.requireNonNull(otfPath);
                        if (!otfPath.toString().endsWith(".otf")) {
                            Object woffPath = ((HashMap) items.get(idx)).get("path");
                            Objects.requireNonNull(woffPath);
                            if (!woffPath.toString().endsWith(".woff")) {
                                Object woff2Path = ((HashMap) items.get(idx)).get("path");
                                Objects.requireNonNull(woff2Path);
                                if (!woff2Path.toString().endsWith(".woff2")) {
                                    // Reached only for names that are not fonts: a .png, .jpg or
                                    // .jpeg name jumps to the image branch after the closing
                                    // braces, and anything else takes the generic-file branch.
                                    Object pngPath = ((HashMap) items.get(idx)).get("path");
                                    Objects.requireNonNull(pngPath);
                                    if (!pngPath.toString().endsWith(".png")) {
                                        Object jpgPath = ((HashMap) items.get(idx)).get("path");
                                        Objects.requireNonNull(jpgPath);
                                        if (!jpgPath.toString().endsWith(".jpg")) {
                                            Object jpegPath = ((HashMap) items.get(idx)).get("path");
                                            Objects.requireNonNull(jpegPath);
                                            if (!jpegPath.toString().endsWith(".jpeg")) {
                                                // Generic files show only the plain file icon and
                                                // the title, with no sample text, image or action
                                                // icons.
                                                ic_layout_preview.setVisibility(View.GONE);
                                                ic_layout_font.setImageResource(R.drawable.ic_file);
                                                ic_layout_icon.setVisibility(View.GONE);
                                                ic_layout_icon1.setVisibility(View.GONE);
                                                break typeCheck;
                                            }
                                        }
                                    }
                                    // Images decode the same file twice, once for the small icon
                                    // and once for the large preview.
                                    Object imagePath = ((HashMap) items.get(idx)).get("path");
                                    Objects.requireNonNull(imagePath);
                                    ic_layout_font.setImageBitmap(FontFileUtils.decodeBitmap(imagePath.toString()));
                                    Object previewPath = ((HashMap) items.get(idx)).get("path");
                                    Objects.requireNonNull(previewPath);
                                    image_view.setImageBitmap(FontFileUtils.decodeBitmap(previewPath.toString()));
                                    image_view.setVisibility(View.VISIBLE);
                                    ic_layout_icon.setVisibility(View.GONE);
                                    ic_layout_icon1.setVisibility(View.GONE);
                                    break typeCheck;
                                }
                            }
                        }
                    }
                    // Reached only by .ttf, .otf, .woff and .woff2 names, so the sample text and
                    // the edit icon are shown for fonts alone.
                    text_view.setVisibility(View.VISIBLE);
                    ic_layout_input.setVisibility(View.VISIBLE);
                    try {
                        Object fontPath = ((HashMap) items.get(idx)).get("path");
                        Objects.requireNonNull(fontPath);
                        // parentPath on the activity is overwritten by each font row as it is
                        // bound, so it holds the path of the font row bound most recently.
                        activity.parentPath = fontPath.toString();
                        // The path is checked again through parentPath. On failure the row falls
                        // back to the default typeface and shows a short toast.
                        if (FontFileUtils.exists(activity.parentPath)) {
                            // Typeface.createFromFile throws on a file it cannot parse; the catch
                            // below logs it and falls back to the default typeface.
                            text_view.setTypeface(Typeface.createFromFile(new File(activity.parentPath)));
                        } else {
                            text_view.setTypeface(Typeface.DEFAULT);
                            Toast.makeText(activity, "Font file not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        text_view.setTypeface(Typeface.DEFAULT);
                    }
                    ic_layout_font.setImageResource(R.drawable.ic_typeface);
                    ic_layout_icon.setVisibility(View.GONE);
                    ic_layout_icon1.setVisibility(View.GONE);
                    ic_layout_icon.setVisibility(View.GONE);
                    ic_layout_icon1.setVisibility(View.GONE);
                }
            }
        } else {
            // Not an existing file — show the broken-file icon
            ic_layout_font.setImageResource(R.drawable.ic_file_broken);
            ic_layout_icon.setVisibility(View.GONE);
            ic_layout_icon1.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind and for every file type, so they hold this row's
        // views and position rather than those of a row the view was recycled from.
        ic_layout_input.setOnClickListener(new EditDialogLauncher(this, ic_layout_input, actionLayout));
        ic_layout_delete.setOnClickListener(new PreviewTextClickListener(this, ic_layout_input, actionLayout, text_view));
        ic_layout_view.setOnClickListener(new ItemViewClickListener(this, text_view, 0));
        text_view.setOnLongClickListener(new ItemLongClickListener(this, text_view));
        // Both reset icons share the same views and differ only in mode: 0 resets directly, while
        // 1 also shows the activity's progress indicator first.
        ic_layout_broken.setOnClickListener(new ItemResetClickListener(this, actionLayout, ic_layout_input, textView, cardView, backgroundLayout, idx, 0));
        ic_layout_check.setOnClickListener(new ItemResetClickListener(this, actionLayout, ic_layout_input, textView, cardView, backgroundLayout, idx, 1));
        ic_layout_mode.setOnClickListener(new ItemViewClickListener(this, cardView, 1));
        ic_layout_close.setOnClickListener(new ItemViewClickListener(this, toggleLayouts, 2));
        // The preview container is bound to FileActionClickListener mode 2 on every row, whatever
        // the file type.
        ic_layout_preview.setOnClickListener(new FileActionClickListener(this, idx, 2));
        return itemView;
    }

    public FontListAdapter(ViewDownloadActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }
}
