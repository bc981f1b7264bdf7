/*
 * Acts on one row of FontListAdapter, chosen by position; each action reads the row's "path" entry
 * from the adapter's list of maps. 0 extracts a zip archive into a sibling folder, 1 shares the
 * file through a FileProvider, and any other value opens the path as a folder. Extraction runs on
 * a new thread and checks each entry name against the target folder before writing. After success
 * or a caught exception, it reloads the activity's current folder on the main thread.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import utils.FontFileUtils;

import com.belvofen.font.ViewDownloadActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileActionClickListener implements View.OnClickListener {

    public final int switching_field;
    public final FontListAdapter holder;
    public final int position;

    public FileActionClickListener(FontListAdapter fontListAdapter, int i, int i2) {
        this.switching_field = i2;
        this.holder = fontListAdapter;
        this.position = i;
    }

    /**
     * Resolves both paths canonically, so "..", "." and symlinks are followed; the target must
     * equal the base or sit under it. For example, base /x/f with entry "../g" gives /x/g, which
     * fails. The separator on the prefix keeps /x/fa from passing as inside /x/f.
     */
    private static boolean isWithinDirectory(File baseDir, String entryName) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = new File(baseDir, entryName).getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(basePrefix);
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {

            case 0: {
                FontListAdapter adapter = this.holder;
                ViewDownloadActivity activity = adapter.activity;

                // HideLoadingRunnable is posted to run after a fixed 2500 ms, not when extraction
                // ends.
                activity.showProgress(true);
                new Handler(Looper.getMainLooper())
                        .postDelayed(new HideLoadingRunnable(adapter, 19), 2500L);

                ArrayList items = adapter.items;
                int i = this.position;

                // Objects.requireNonNull throws NullPointerException when the row has no "path"
                // value.
                Object pathObj = ((HashMap) items.get(i)).get("path");
                Objects.requireNonNull(pathObj);

                String zipPath = pathObj.toString();
                // Files are extracted into a folder that has the archive's path with its ending
                // ".zip" removed, e.g. /x/f.zip goes to /x/f.
                String folderName = zipPath.substring(0, zipPath.lastIndexOf(".zip"));
                activity.parentPath = folderName;

                boolean exists = FontFileUtils.exists(folderName);
                String currentPath;

                // When the folder is missing, it is created and the activity's fontslist is
                // reversed. When it exists, neither happens and extraction goes into it as it is.
                if (!exists) {
                    currentPath = activity.parentPath;
                    if (!FontFileUtils.exists(currentPath)) {
                        new File(currentPath).mkdirs();
                    }
                    Collections.reverse(activity.fontslist);
                }

                pathObj = ((HashMap) items.get(i)).get("path");
                Objects.requireNonNull(pathObj);

                zipPath = pathObj.toString();
                currentPath = activity.parentPath;

                Toast.makeText(activity, "Start unzipping: " + zipPath, Toast.LENGTH_SHORT).show();
                // The archive is read on a worker thread; its messages and the reload of the list
                // run on the main thread.
                final String archivePath = zipPath;
                // Values used inside the thread are copied into final locals, because a lambda can
                // only capture effectively final variables and zipPath and currentPath are
                // reassigned.
                final File destDir = new File(currentPath);
                new Thread(() -> {
                    try (ZipInputStream zis = new ZipInputStream(
                            new BufferedInputStream(Files.newInputStream(Paths.get(archivePath)))
                    )) {
                        ZipEntry entry;
                        while ((entry = zis.getNextEntry()) != null) {
                            String entryName = entry.getName();
                            // One bad entry aborts the whole extraction by throwing; entries
                            // written before it stay on disk.
                            if (!isWithinDirectory(destDir, entryName)) {
                                throw new IOException("Entry is outside of the target dir: " + entryName);
                            }

                            if (entry.isDirectory()) {
                                ViewDownloadActivity.createDir(destDir, entryName);
                            } else {
                                String entryFolder;
                                // A file entry's parent folder is created first. For example,
                                // "fonts/a.ttf" creates "fonts" before writing, while "a.ttf" has
                                // no slash and needs none.
                                int lastSlash = entryName.lastIndexOf(File.separatorChar);
                                if (lastSlash == -1) {
                                    entryFolder = null;
                                } else {
                                    entryFolder = entryName.substring(0, lastSlash);
                                }

                                if (entryFolder != null) {
                                    ViewDownloadActivity.createDir(destDir, entryFolder);
                                }

                                ViewDownloadActivity.extractEntry(zis, destDir, entryName);
                                // closeEntry is called only for file entries; getNextEntry closes
                                // a still-open entry itself.
                                zis.closeEntry();
                            }
                        }
                    } catch (IOException e) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, "Error unzipping file: " + archivePath, Toast.LENGTH_SHORT).show());
                        e.printStackTrace();
                    } catch (Exception e) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, "An error occurred during unzipping.", Toast.LENGTH_SHORT).show());
                        e.printStackTrace();
                    }
                    // This reload runs after success and after either caught exception. It uses
                    // currentPath, not the extraction folder.
                    activity.runOnUiThread(() -> {
                        String currentPath2 = activity.currentPath;
                        activity.loadFolder(currentPath2);
                    });
                }).start();
                break;
            }

            case 1: {
                FontListAdapter adapter = this.holder;
                ArrayList items = adapter.items;
                int i = this.position;
                Object pathObj = ((HashMap) items.get(i)).get("path");
                Objects.requireNonNull(pathObj);

                String zipPath = pathObj.toString();
                Context mContext = adapter.activity;

                File mFile = new File(zipPath);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // guessContentTypeFromName maps the file name's extension to a MIME type and
                // returns null when it knows none.
                String mimeType = URLConnection.guessContentTypeFromName(mFile.getName());

                shareIntent.setType(mimeType);
                // The file is shared as a content URI from the app's FileProvider authority, not
                // as a raw file path.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, "com.belvofen.font.provider", mFile));
                mContext.startActivity(
                        Intent.createChooser(shareIntent, "Sharefile")
                );
                break;
            }

            default:
                FontListAdapter adapter = this.holder;
                ArrayList items = adapter.items;
                int i = this.position;
                Object pathObj = ((HashMap) items.get(i)).get("path");
                Objects.requireNonNull(pathObj);

                String zipPath = pathObj.toString();

                boolean exists = FontFileUtils.exists(zipPath);
                // The folder loads only when the path is missing or is not a regular file. For
                // example, /x/f opens when it is a directory, and /x/f.zip is skipped.
                boolean loadFolder = !exists ?
                        true :
                        !new File(zipPath).isFile();

                if (loadFolder) {
                    pathObj = ((HashMap) items.get(i)).get("path");
                    Objects.requireNonNull(pathObj);

                    zipPath = pathObj.toString();
                    ViewDownloadActivity activity2 = adapter.activity;
                    activity2.loadFolder(zipPath);
                }
                break;
        }
    }
}
