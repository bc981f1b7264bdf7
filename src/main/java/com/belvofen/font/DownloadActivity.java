/*
 * Shows a WebView that opens the page in homeUrl and uses DownloadStartListener as its download
 * listener, with a folder under the public Downloads directory prepared in downloadPath. onCreate
 * wires up the views, two adaptive banners, the download-complete receiver and an update manager.
 * onResume registers the install-state listener and requests update info, and onPause unregisters
 * it. receiverRegistered is shared by onCreate, onBackPressed and onDestroy, so the receiver is
 * unregistered at most once. show(boolean) creates, shows and dismisses the loading dialog, and
 * DownloadCompleteReceiver calls it to hide the dialog.
 */
package com.belvofen.font;

import adclient.AdsSettings;

import ads.AdUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.AdLayoutListener;
import app.callbacks.AdResultCallback;
import app.callbacks.DelayedActionRunnable;
import app.callbacks.DownloadActivityClickListener;
import app.callbacks.DownloadStartListener;
import app.callbacks.DownloadTracker;
import app.callbacks.EmptyAdListener;
import app.callbacks.InstallStateListener;
import app.callbacks.SearchActionListener;
import app.callbacks.UiDelayTask;

import banner.BannerSize;
import banner.BannerView;
import banner.BaseBannerView;

import base.BaseActivity;
import base.ItemToggleListener;

import connection.ServiceConnector;

import errors.UpdateException;

import utils.FontFileUtils;

import java.io.File;
import java.util.Objects;
import java.util.Timer;

import app.callbacks.NoOpCallback;

import startup.StartupHelper;

import tasks.MainThreadExecutor;
import tasks.PendingTask;
import tasks.SuccessListenerEntry;
import tasks.TaskRunners;
import tasks.TaskSource;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateManagerFactory;
import update.UpdateOptions;
import update.UpdateRequestTask;
import update.UpdateService;

import web.FontWebViewClient;
import web.ProgressChromeClient;
import web.ItemLongClickListener;

public class DownloadActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public LinearLayout contentLayout;
    public LinearLayout noInternetLayout;
    public Button retryButton;
    public ImageView backIcon;
    public WebView webView;
    public ProgressBar progressBar;
    public EditText searchInput;
    public DownloadTracker downloadTracker;
    public FrameLayout topAdContainer;
    public BannerView topBanner;
    public BannerView bottomBanner;
    public SwipeRefreshLayout swipeRefreshLayout;
    public UpdateManager updateManager;
    public InstallStateListener installStateListener;
    public DownloadCompleteReceiver downloadReceiver;
    public ProgressDialog progressDialog;
    public String homeUrl = "";
    public String folderName = "";
    public String downloadPath = "";
    /**
     * Set to true right after registration in onCreate and to false after the first
     * unregisterReceiver. The check matters because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered = false;
    public String currentUrl = "";
    public String searchQuery = "";
    /**
     * onBackPressed compares this with equals("true"), so any other text, including "TRUE", skips
     * the exit ad.
     */
    public String showAdOnExit = "true";
    public boolean topLayoutComplete = false;
    public boolean bottomLayoutComplete = false;
    public int retryCount = 0;

    /**
     * Returns an adaptive banner size whose width is the top container's width converted from
     * pixels to dp. topAdContainer must already be set, as onCreate does before it attaches the
     * layout listeners.
     */
    public final BannerSize getAdSize() {
        int sdkInt = Build.VERSION.SDK_INT;
        // getCurrentWindowMetrics exists only from API 30. On older devices both values stay null
        // and DisplayMetrics supplies the width.
        WindowMetrics currentWindowMetrics = sdkInt >= 30 ? getWindowManager().getCurrentWindowMetrics() : null;
        Rect bounds = sdkInt >= 30 ? currentWindowMetrics.getBounds() : null;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = this.topAdContainer.getWidth();
        // Before layout the container is 0 px wide, so the window width is used instead, or the
        // display width below API 30.
        if (width == 0.0f) {
            width = bounds != null ? bounds.width() : displayMetrics.widthPixels;
        }
        // Dividing by density gives dp, and the int cast truncates it: a 1080 px width at density
        // 2.75 gives 392.7, passed as 392.
        return BannerSize.adaptive(this, (int) (width / displayMetrics.density));
    }

    // True when there is no usable network connection
    public final boolean isOffline() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting counts as online here.
        return activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Both delayed posts go to the main looper, so DelayedActionRunnable runs on the UI thread.
     * This one passes 1 and waits 2500 ms, while postShortDelayedAction passes 0 and waits 2000
     * ms.
     */
    public final void postLongDelayedAction() {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, 1), 2500L);
    }

    public final void postShortDelayedAction() {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, 0), 2000L);
    }

    /**
     * Runs UiDelayTask on a timer thread 3000 ms after a download is queued; it hides the loading
     * dialog on the UI thread.
     */
    public final void refreshList() {
        // Timer(true) runs on a daemon thread, so a pending task does not keep the process alive.
        // Each call creates a new Timer with its own thread.
        new Timer(true).schedule(new UiDelayTask(this), 3000L);
    }

    // Asks for storage permission with request code 100 unless it is granted.
    public final void checkStoragePermission() {
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The outcome arrives in onRequestPermissionsResult with request code 100.
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    /**
     * Tries update type 1 first, then type 0, and starts the flow only when updateInfo returns an
     * intent for that type. Any other updateType, or a missing intent, does nothing. A
     * SendIntentException is printed and not rethrown.
     */
    public final void startUpdate(UpdateInfo updateInfo, int updateType) {
        try {
            if (updateType == 1) {
                if (updateInfo.intentFor(UpdateOptions.of(1)) != null) {
                    UpdateManager.startFlow(updateInfo, 1, this);
                    return;
                }
            }
            if (updateType == 0) {
                if (updateInfo.intentFor(UpdateOptions.of(0)) != null) {
                    UpdateManager.startFlow(updateInfo, 0, this);
                }
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 67 is the request code of the update flow
        if (requestCode == 67 && resultCode != RESULT_OK) {
            Log.w("DownloadActivity", "Update flow failed! Result code: " + resultCode);
        }
    }

    /**
     * WebView history takes priority. Back leaves the activity only when there is no earlier page,
     * and only then can the exit ad run and the receiver be unregistered before the default back
     * handling.
     */
    @Override
    public final void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        if (this.showAdOnExit.equals("true")) {
            new AdUtils(new NoOpCallback(7));
            AdUtils.showAd(this);
            if (this.receiverRegistered) {
                unregisterReceiver(this.downloadReceiver);
                this.receiverRegistered = false;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Matches the DownloadManager completion action; the receiver also checks the action
        // itself.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(0);
        // The activity reference is set before registration, so onReceive can reach show(false)
        // from the first broadcast.
        downloadCompleteReceiver.activity = this;
        this.downloadReceiver = downloadCompleteReceiver;
        ItemToggleListener.register(this, downloadCompleteReceiver, intentFilter);
        this.receiverRegistered = true;
        ImageView homeIcon = (ImageView) findViewById(R.id.home_icon);
        this.webView = (WebView) findViewById(R.id.WebViewID);
        this.webView.getSettings().setJavaScriptEnabled(true);
        AdsSettings.getInstance().initialize(this, new EmptyAdListener());
        StartupHelper.init(this);
        this.updateManager = UpdateManagerFactory.create(this);
        this.topAdContainer = (FrameLayout) findViewById(R.id.ad_view_container_top);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_view_container_bottom);
        BannerView topView = new BannerView(this);
        this.topBanner = topView;
        this.topAdContainer.addView(topView);
        // Each container gets an AdLayoutListener, passed 0 for the top and 1 for the bottom.
        // getAdSize reads the top container's width, which is 0 before the first layout pass.
        this.topAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 0));
        BannerView bottomView = new BannerView(this);
        this.bottomBanner = bottomView;
        frameLayout.addView(bottomView);
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 1));
        // onResume registers this with updateManager and onPause unregisters it. onResume replaces
        // it only when it or updateManager is null.
        this.installStateListener = new InstallStateListener(this, 1);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        this.noInternetLayout = (LinearLayout) findViewById(R.id.no_internet_layout);
        this.retryButton = (Button) findViewById(R.id.retry_button);
        // Connectivity is checked once here.
        if (isOffline()) {
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
        } else {
            this.noInternetLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
        }
        // Three views share DownloadActivityClickListener and are told apart by its second
        // argument: 1 for retry, 2 for clear search and 0 for the back icon.
        this.retryButton.setOnClickListener(new DownloadActivityClickListener(this, 1));
        this.searchInput = (EditText) findViewById(R.id.search_input);
        View clearButton = findViewById(R.id.clear_search_input);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(new AdResultCallback(this));
        this.homeUrl = "https://www.dafont.com/";
        this.folderName = "DaFontPRO_V.6.7";
        // The folder sits directly under the public Downloads directory, as the Downloads path, a
        // slash, then folderName.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + this.folderName;
        this.downloadPath = path;
        // mkdirs also creates any missing parent directories. It runs only when
        // FontFileUtils.exists reports the path missing.
        if (!FontFileUtils.exists(path) && !FontFileUtils.exists(this.downloadPath)) {
            new File(this.downloadPath).mkdirs();
        }
        clearButton.setOnClickListener(new DownloadActivityClickListener(this, 2));
        this.searchInput.setOnEditorActionListener(new SearchActionListener(this));
        this.backIcon = (ImageView) findViewById(R.id.back_icon);
        this.backIcon.setOnClickListener(new DownloadActivityClickListener(this, 0));
        WebSettings settings = this.webView.getSettings();
        // Pinch zoom stays on while the on-screen zoom buttons are hidden. Wide viewport with
        // overview mode lays pages out at their own width and zooms out to fit the screen.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.progressBar.setMax(100);
        // Both clients are replaced further down by FontWebViewClient and ProgressChromeClient;
        // only the last one set takes effect.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient());
        String url = this.webView.getUrl();
        if (url != null) {
            this.webView.loadUrl(url);
        }
        this.progressBar.setProgress(0);
        // The WebView calls this listener for content that should be downloaded rather than loaded
        // as a page.
        this.webView.setDownloadListener(new DownloadStartListener(this));
        this.webView.setWebChromeClient(new ProgressChromeClient(this));
        this.webView.loadUrl(this.homeUrl);
        // clearCache(true) deletes cached files on disk as well as the memory cache.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.progressBar.setProgress(0);
        this.webView.setWebViewClient(new FontWebViewClient(this, 3));
    }

    @Override
    public final void onDestroy() {
        // Unregisters only when onBackPressed has not already done so, then destroys both banners
        // before the superclass call.
        if (this.receiverRegistered) {
            unregisterReceiver(this.downloadReceiver);
            this.receiverRegistered = false;
        }
        BaseBannerView banner = this.topBanner;
        if (banner != null) {
            banner.destroy();
        }
        if (this.bottomBanner != null) {
            this.bottomBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Locks the same updateManager object that onResume locks when registering, so registering
        // and unregistering the listener do not interleave.
        UpdateManager manager = this.updateManager;
        if (manager != null) {
            InstallStateListener listener = this.installStateListener;
            if (listener != null) {
                synchronized (manager) {
                    manager.registry.unregister(listener);
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    /**
     * When both updateManager and installStateListener exist, this re-registers the listener and
     * requests fresh update info. Otherwise it creates both and returns, so registration and the
     * request happen on the next resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        UpdateManager manager = this.updateManager;
        if (manager != null) {
            InstallStateListener listener = this.installStateListener;
            if (listener != null) {
                synchronized (manager) {
                    manager.registry.register(listener);
                }
                // Ask for update info; the result is delivered on the main thread
                UpdateManager freshManager = UpdateManagerFactory.create(this);
                String packageName = freshManager.context.getPackageName();
                UpdateService service = freshManager.service;
                ServiceConnector connector = service.connector;
                PendingTask pendingTask;
                // With no connector, no request is posted. An error is logged and the task is
                // created already failed with UpdateException(-9).
                if (connector == null) {
                    Object[] args = {-9};
                    ItemLongClickListener logger = UpdateService.LOG;
                    // The message is formatted only when the error level is enabled.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", ItemLongClickListener.format(logger.tag, "onError(%d)", args));
                    }
                    UpdateException exception = new UpdateException(-9);
                    pendingTask = new PendingTask();
                    pendingTask.setException(exception);
                } else {
                    Object[] args = {packageName};
                    UpdateService.LOG.info("requestUpdateInfo(%s)", args);
                    // Otherwise the request is wrapped twice. The inner UpdateRequestTask carries
                    // the package name and source, the outer one is posted to the connector's
                    // handler, and source.task is the task used below.
                    TaskSource source = new TaskSource();
                    UpdateRequestTask request = new UpdateRequestTask(service, source, packageName, source);
                    UpdateRequestTask dispatch = new UpdateRequestTask(connector, source, source, request, 2);
                    connector.handler().post(dispatch);
                    pendingTask = source.task;
                }
                AdResultCallback callback = new AdResultCallback(this, freshManager);
                MainThreadExecutor executor = TaskRunners.MAIN;
                // AdResultCallback runs on TaskRunners.MAIN as a success listener. In the
                // connector == null branch the task already holds its exception when this entry is
                // added, and flushListeners runs right after the add.
                SuccessListenerEntry entry = new SuccessListenerEntry(executor, callback);
                pendingTask.listeners.add(entry);
                pendingTask.flushListeners();
                return;
            }
        }
        // Creating both here lets the next onResume take the register-and-request path above. This
        // listener is built with 0, unlike the one from onCreate, which uses 1.
        this.updateManager = UpdateManagerFactory.create(this);
        this.installStateListener = new InstallStateListener(this, 0);
    }

    // Shows or hides the loading dialog
    public final void show(boolean visible) {
        if (visible) {
            // The dialog is built once and reused. It cannot be dismissed with back or an outside
            // touch, so it stays up until show(false).
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                // Window features must be requested before content is set.
                this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = this.progressDialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Prevents a second show() on a dialog that is already visible when show(true) is
            // called repeatedly.
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
            // Runs after show(), so the custom layout replaces the view ProgressDialog installs
            // when it is first shown. The layout and background are applied again on every
            // show(true) call.
            this.progressDialog.setContentView(R.layout.custom_progress_dialog);
            LinearLayout linearLayout = (LinearLayout) this.progressDialog.findViewById(R.id.dialog_background);
            LinearLayout linearLayout2 = (LinearLayout) this.progressDialog.findViewById(R.id.loader_layout);
            LinearLayout linearLayout3 = (LinearLayout) this.progressDialog.findViewById(R.id.bot_logo_layout);
            int parseColor = Color.parseColor("#FFFFFF");
            // A white fill with a 45 px corner radius and a zero-width stroke gives the
            // dialog_background panel rounded corners and no border.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(parseColor);
            gradientDrawable.setCornerRadius(45.0f);
            gradientDrawable.setStroke(0, Color.WHITE);
            linearLayout.setBackground(gradientDrawable);
            return;
        }
        // Hiding does nothing when the dialog was never created or is not showing.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
