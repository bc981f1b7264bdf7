/*
 * Turns a WebView download into a DownloadManager request and queues it, then notifies the user
 * and refreshes the activity's list. The file is saved under the public Downloads directory, in
 * the activity's folderName subfolder. Its name comes from URLUtil.guessFileName, using the url,
 * content disposition and mime type.
 */
package app.callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.belvofen.font.DownloadActivity;

public final class DownloadStartListener implements DownloadListener {
    public final DownloadActivity activity;

    public DownloadStartListener(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadActivity contextThat = this.activity;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);

        // The WebView's cookies for this url are copied into the request; the header is skipped
        // when there are none.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) request.addRequestHeader("Cookie", cookies);

        request.addRequestHeader("User-Agent", userAgent);
        request.setDescription("Downloading File...");
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.allowScanningByMediaScanner();
        // The notification is shown while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                contextThat.folderName + "/" + URLUtil.guessFileName(url, contentDisposition, mimeType)
        );

        DownloadManager downloadManager = (DownloadManager) contextThat.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            try {
                // show, refreshList and the storage check run only after enqueue returns; any
                // exception skips all three.
                downloadManager.enqueue(request);
                Toast.makeText(contextThat, "Download started", Toast.LENGTH_SHORT).show();
                contextThat.show(true);
                contextThat.refreshList();
                
                // The storage permission check runs only on API level 31 (S) and above.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    contextThat.checkStoragePermission();
                }
            } catch (IllegalArgumentException e) {
                Toast.makeText(contextThat, "DownloadManager is not available", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (SecurityException e) {
                Toast.makeText(contextThat, "Permission denied for downloading", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (Exception e) {
                Toast.makeText(contextThat, "Error occurred during download", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(contextThat, "DownloadManager service is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
