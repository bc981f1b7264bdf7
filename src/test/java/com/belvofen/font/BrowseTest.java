/*
 * Robolectric tests of DownloadActivity, the screen that browses the font site in a WebView. They
 * cover search, refresh, back handling, the offline view, the delayed actions after a page
 * finishes, downloads and the update check. The shadow WebView supplies the last loaded URL, the
 * history and the page callbacks that FontWebViewClient would otherwise get from real loads.
 */
package com.belvofen.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import update.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @After
    public void storeOffersNothing() {
        // updateOffered is a static flag, so it is reset after every test; otherwise the true set
        // by the last test would carry over into the others.
        UpdateService.updateOffered = false;
    }

    private static DownloadActivity open() {
        return Robolectric.buildActivity(DownloadActivity.class).setup().get();
    }

    private static String lastUrl(DownloadActivity activity) {
        // This is the URL last handed to the WebView, which a reload does not change.
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void browsesAndSearchesTheSite() {
        DownloadActivity activity = open();
        // Opening the screen loads homeUrl and shows the content and both banners.
        assertEquals(activity.homeUrl, lastUrl(activity));
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertNotNull(activity.topBanner.request);
        assertNotNull(activity.bottomBanner.request);

        activity.searchInput.setText(" my font ");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The query is trimmed and its inner space encoded: " my font " becomes "my font" and then
        // "my%20font" after search.php?q=.
        assertEquals(activity.homeUrl + "search.php?q=my%20font", lastUrl(activity));

        activity.searchInput.setText("   ");
        activity.findViewById(R.id.clear_search_input).performClick();
        // A blank query loads nothing, so the previous search URL stays the last one.
        assertEquals(activity.homeUrl + "search.php?q=my%20font", lastUrl(activity));
        activity.searchInput.setText("serif");
        activity.findViewById(R.id.clear_search_input).performClick();
        assertEquals(activity.homeUrl + "search.php?q=serif", lastUrl(activity));

        activity.backIcon.performClick();
        // The back icon loads no new URL; it only starts a rotation on itself.
        assertEquals(activity.homeUrl + "search.php?q=serif", lastUrl(activity));
        assertTrue(activity.backIcon.getAnimation() instanceof RotateAnimation);

        SwipeRefreshLayout swipe = activity.swipeRefreshLayout;
        swipe.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private mListener field, so reflection
        // fires the refresh as a swipe would; it reloads once and turns the spinner off.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        assertFalse(swipe.isRefreshing());

        // Back walks the page history first, and leaves only when none is left.
        shadowOf(activity.webView).pushEntryToHistory(activity.homeUrl);
        shadowOf(activity.webView).pushEntryToHistory(lastUrl(activity));
        // With two history entries the WebView can go back, so the first press steps back a page
        // and the activity stays open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Once no history is left, the press finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryShowsTheOfflineViewUntilOnline() {
        DownloadActivity activity = open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored once the offline part is checked.
        NetworkInfo online = cm.getActiveNetworkInfo();
        LaunchAndHomeTest.goOffline();
        activity.retryButton.performClick();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        // Offline, a retry swaps the content for the no-internet view.
        assertEquals(View.GONE, activity.contentLayout.getVisibility());

        // Back online, the retry shows the content and loads the page again.
        shadowOf(cm).setActiveNetworkInfo(online);
        // The page callbacks make FontWebViewClient.onPageFinished record the loaded URL as
        // currentUrl, which the last assertion checks.
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.retryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(activity.homeUrl, activity.currentUrl);
    }

    @Test
    public void finishedPagesStopTheSpinnerAndTheSecondTurnsTheExitAdOff() {
        DownloadActivity activity = open();
        // The first finished page stops the spinner and queues the short and long delayed actions.
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        assertEquals(activity.homeUrl, activity.currentUrl);
        // Three seconds of looper time run everything posted with a delay of three seconds or
        // less; after the first page the flag reads "true".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("true", activity.showAdOnExit);
        activity.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the second back-icon click and three more seconds the flag reads "false".
        assertEquals("false", activity.showAdOnExit);
    }

    @Test
    public void downloadIsQueuedUnderTheFolderAndCompletionHidesTheDialog() {
        DownloadActivity activity = open();
        // The file name comes from the content disposition, "attachment; filename=sans.zip", and
        // the download is queued under folderName inside the public Downloads folder.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://fonts.test/get/sans.zip", "agent",
                "attachment; filename=sans.zip", "application/zip", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.folderName + "/sans.zip");
        assertEquals(expected.getPath(), shadowOf(request).getDestination().getPath());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.progressDialog.isShowing());
        // Starting a download also requests a permission with code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A broadcast without a download id is ignored.
        activity.sendBroadcast(new Intent("android.intent.action.DOWNLOAD_COMPLETE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.progressDialog.isShowing());
        // With a download id extra of 0 the broadcast counts as the end of the download: a toast
        // appears and the progress dialog closes.
        activity.sendBroadcast(new Intent("android.intent.action.DOWNLOAD_COMPLETE").putExtra("extra_download_id", 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void updateCheckWithoutTheStoreFailsWithMinusNine() {
        DownloadActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the store package installed, the check ends in the logged onError(-9) under the
        // PlayCore tag and starts no flow.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(0).msg.endsWith("onError(-9)"));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void updateCheckStartsTheFlowOnlyWhenTheStoreOffersOne() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending lets the update check get past that
        // error.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        DownloadActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());

        UpdateService.updateOffered = true;
        // Pausing and resuming makes the screen check again, and now that an update is offered the
        // flow is started with request code 67.
        activity.onPause();
        activity.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(67, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }
}
