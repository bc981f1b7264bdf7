/*
 * Activity that browses a folder under the public Downloads directory as a list of file paths,
 * with banner views above and below the list. onCreate sets up the banners and a progress dialog,
 * posts a HideLoadingRunnable 2000 ms later, makes the root folder if needed and lists it through
 * loadFolder. onBackPressed walks from currentPath up to its parent until it reaches rootPath. The
 * static extractEntry and createDir helpers write only when isWithin confirms the result stays
 * inside the given parent directory.
 */
package com.belvofen.font;

import utils.FontFileUtils;

import app.callbacks.HideLoadingRunnable;

import banner.BannerSize;
import banner.BannerView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import adclient.AdsSettings;

import base.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import app.callbacks.AdLayoutListener;
import app.callbacks.EmptyAdListener;
import app.callbacks.FontListAdapter;

public class ViewDownloadActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public ListView fontList;
    public FrameLayout adContainerView;
    public BannerView topAdView,bottomAdView;

    /**
     * Folder shown in the list now; loadFolder sets it, and onBackPressed compares it with
     * rootPath to decide whether back goes up a folder or leaves.
     */
    public String currentPath = "";
    public String rootPath = "";
    public String directoryName = "";
    public String parentPath = "";
    /**
     * When true, the next loadFolder sets a fresh adapter and clears the flag; onCreate sets it
     * before the first load.
     */
    public boolean refreshAd = false;
    /**
     * Enables folder-by-folder back navigation in onBackPressed; onCreate sets it to true.
     */
    public boolean isFragment = false;

    public boolean isLoading = false;
    public boolean downError = false;

    /**
     * Copies the bytes of the entry the stream is positioned on into parentDir/name.
     * ZipInputStream.read returns -1 at the end of that entry, so the stream stays open for the
     * caller's next getNextEntry. Names such as "../x" that resolve outside parentDir throw before
     * any file is opened. The target's parent folder must already exist, and an existing file is
     * truncated and overwritten.
     */
    public static void extractEntry(final ZipInputStream zipInStream, final File parentDir, final String name) throws IOException {
        final int BUFFER_SIZE = 4096;
        byte[] buffer = new byte[BUFFER_SIZE];
        final File target = new File(parentDir, name);
        if (!isWithin(parentDir, target)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        try (BufferedOutputStream output = new BufferedOutputStream(Files.newOutputStream(target.toPath()))) {
            int bytesRead;
            while ((bytesRead = zipInStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symlinks. The separator is added so that
     * with base /d/fonts, /d/fonts2/a is rejected while /d/fonts/a passes; the base itself also
     * passes.
     */
    private static boolean isWithin(File parentDir, File file) throws IOException {
        String base = parentDir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    public final ArrayList<String> fontslist = new ArrayList<>();



    /**
     * Makes parentDir/child and any missing parents. A path outside parentDir or a canonical-path
     * failure is only logged, and the method returns without creating anything; an existing folder
     * is left as is.
     */
    public static void createDir(File parentDir, String child) {

        File file = new File(parentDir, child);

        try {
            if (!isWithin(parentDir, file)) {
                System.err.println("Directory is outside of the target directory: " + child);
                return;
            }
        } catch (IOException e) {
            System.err.println("Failed to resolve directory: " + child);
            return;
        }

        if (!file.exists()) {
            if (!file.mkdirs()) {
                System.err.println("Failed to create directory: " + file.getAbsolutePath());
            }
        }
    }


    /**
     * Lists the direct children of path as absolute paths, one map per entry under the key "path",
     * in the order listFiles returns. A missing path, a plain file, or an empty or unreadable
     * folder gives an empty list, which brings up the empty view. currentPath changes in every
     * case.
     */
    public final void loadFolder(String path){

        ArrayList<String> items = new ArrayList<>();
        ArrayList<HashMap<String, String>> fontListArray = new ArrayList<>();
        File f = new File(path);
        if (f.exists() && !f.isFile()) {
            File[] files = f.listFiles();

            if (files != null && files.length > 0) {
                items.clear();
                for (File file : files) {
                    items.add(file.getAbsolutePath());
                }
            }
        }

        for (int i = 0; i < items.size(); i++) {
            HashMap<String, String> objectItem = new HashMap<>();
            objectItem.put("path", items.get(i));
            fontListArray.add(objectItem);
        }

        currentPath = path;

        fontList.setAdapter(new FontListAdapter(this,fontListArray));

        // The first call after refreshAd is set installs a second fresh adapter and clears the
        // flag; later calls only notify the adapter set just above.
        if (refreshAd) {
            fontList.setAdapter(new FontListAdapter(this,fontListArray));
            refreshAd = false;
        }
        else {
            ((BaseAdapter) fontList.getAdapter()).notifyDataSetChanged();
        }

    }

    public ProgressDialog progresdialog;

    /**
     * Shows or hides one shared dialog that is built once and reused. show is skipped when the
     * dialog is already showing, but the content view is set again on every show call, so its
     * views are looked up fresh each time. Hiding only dismisses a showing dialog and keeps the
     * instance.
     */
    public final void showProgress(boolean show) {
        if(show) {
            if (progresdialog == null) {
                progresdialog = new ProgressDialog(this);
                progresdialog.setCancelable(false);
                progresdialog.setCanceledOnTouchOutside(false);
                progresdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(progresdialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if(progresdialog.isShowing()) {


            }
            else{
                progresdialog.show();
            }
            progresdialog.setContentView(R.layout.progress_dialog);

            LinearLayout box = progresdialog.findViewById(R.id.search_item);
            LinearLayout close = progresdialog.findViewById(R.id.top);
            LinearLayout load = progresdialog.findViewById(R.id.progressBarBox);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#FFFFFF"));
            // The radius is in pixels, so the rounding looks smaller on denser screens.
            drawable.setCornerRadius(45);
            drawable.setStroke(0, Color.WHITE);
            box.setBackground(drawable);
        }
        else{
            if (progresdialog != null && progresdialog.isShowing()) {
                progresdialog.dismiss();
            }
        }
    }

    /**
     * Converts the banner container width to dp for an adaptive size. Example: a container 1080 px
     * wide at density 2.75 gives 392.7, cut to 392 dp.
     */
    public final BannerSize getAdSize() {
        WindowMetrics windowMetrics = null;
        int SDK_INT = Build.VERSION.SDK_INT;
        // windowMetrics and bounds are read only on R and above; below that, bounds stays null and
        // the display width is used.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        Rect bounds = null;
        if (SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        float adWidthPixels = adContainerView.getWidth();

        // Container not laid out yet: fall back to the window width, or the display width below R
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        return BannerSize.adaptive(this, adWidth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_download);

        EmptyAdListener initListener = new EmptyAdListener();
        AdsSettings.getInstance().initialize(this, initListener);

        TextView txtGallery = findViewById(R.id.txtGallery);

        txtGallery.setOnClickListener(v -> {
            Intent mainmainstart = new Intent(ViewDownloadActivity.this,HomeActivity.class);
            startActivity(mainmainstart);
            finish();
        });

        showProgress(true);
        // Posts the runnable to the main thread 2000 ms from now, while the dialog shown above is
        // up.
        new Handler(Looper.getMainLooper())

                .postDelayed(new HideLoadingRunnable(this, 18), 2000);


        adContainerView = findViewById(R.id.top_banner_container);
        adContainerView.addView(topAdView = new BannerView(this));
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 5));

        FrameLayout adContainerView2 = findViewById(R.id.bottom_banner_container);
        adContainerView2.addView(bottomAdView = new BannerView(this));
        adContainerView2.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this,2));


        fontList = findViewById(R.id.listView);
        fontList.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        final LinearLayout emptyView = findViewById(R.id.emptyLayout);

        fontList.setEmptyView(emptyView);

        TextView toptxt = findViewById(R.id.txtGallery);

        toptxt.setSelected(true);

        isFragment = true;

        refreshAd = true;
        directoryName = "DaFontPRO_V.6.7";

        // The root folder sits directly inside the public Downloads directory.
        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        rootPath = downloadFolder.getAbsolutePath() + "/" + directoryName;

        if (!FontFileUtils.exists(rootPath)) {
            if (!FontFileUtils.exists(rootPath)) {
                new File(rootPath).mkdirs();
            }
        }

        loadFolder(rootPath);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // A builder with nothing enabled replaces the whole VM policy, so no VM-level
            // StrictMode checks stay active.
            StrictMode.setVmPolicy(builder.build());
        }

    }

    @Override
    public final void onBackPressed() {
        // Errors while finding the parent are printed and swallowed, so the list stays on the
        // current folder.
        try {
            if (isFragment && !rootPath.equals(currentPath)) {
                // Example: currentPath /x/DaFontPRO_V.6.7/Fonts gives the last segment Fonts and
                // the substring /x/DaFontPRO_V.6.7/. After File drops the trailing slash,
                // parentPath equals rootPath, so the next back press leaves the activity.
                Uri uri3 = Uri.parse(currentPath);
                Uri uri2 = Uri.parse(uri3.getLastPathSegment());
                String reName = uri2.getLastPathSegment();
                Objects.requireNonNull(reName);
                parentPath = currentPath.substring(0, currentPath.lastIndexOf(reName));
                File f = new File(parentPath);
                parentPath = f.getAbsolutePath();
                loadFolder(parentPath);
            } else {

                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Banners are released before super.onDestroy, and the null checks cover an onCreate that
        // stopped before creating them.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }

        super.onDestroy();
    }

}
