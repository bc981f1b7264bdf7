/*
 * Runs the home screen. onCreate warns when there is no connection, starts the ad SDK, loads an
 * ad, shows one through the application's app-open state and adds a top banner. It then shows a
 * loading layout with the main layout hidden, and posts HideLoadingRunnable and
 * AdapterRefreshRunnable to the main looper to run 2000 and 2300 ms later. Six menu buttons share
 * HomeMenuClickListener, told apart by indices 0 to 5. onDestroy cancels posts on the activity's
 * handler and destroys the banner.
 */
package com.belvofen.font;

import adclient.AdsSettings;

import ads.AdUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.callbacks.EmptyAdListener;
import app.callbacks.HomeMenuClickListener;

import banner.BannerView;

import base.BaseActivity;

import dialogs.DialogActionListener;

import app.callbacks.HideLoadingRunnable;

import app.callbacks.AdLayoutListener;

import app.callbacks.NoOpCallback;

import runnables.AdapterRefreshRunnable;

import startup.StartupHelper;

public class HomeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public final String appLink;
    public BannerView bannerView;
    public LinearLayout loadingLayout;
    public FrameLayout topAdContainer;
    public LinearLayout mainLayout;
    public Handler handler;
    public Button helpButton;
    public String howToUseUrl = "";
    public String storeUrl = "";
    public String privacyPolicyUrl = "";
    public boolean initialLayoutComplete = false;
    public boolean adLoaded = false;

    public HomeActivity() {
        this.appLink = "https://play.google.com/store/apps/details?id=com.example.fontapp";
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // builder.show() does not block, so the rest of onCreate still runs while the dialog is
        // up. The dialog cannot be cancelled; only its OK button, handled by DialogActionListener
        // with 3, closes it.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection and try again.");
            builder.setPositiveButton("OK", new DialogActionListener(this, 3));
            builder.setCancelable(false);
            builder.show();
        }
        EmptyAdListener emptyAdListener = new EmptyAdListener();
        AdsSettings.getInstance().initialize(this, emptyAdListener);
        AdUtils.loadAd(this);
        ((OpenAds) getApplication()).appOpenAdState.showAd(this, new NoOpCallback(8));
        this.topAdContainer = (FrameLayout) findViewById(R.id.ad_view_container_top);
        BannerView banner = new BannerView(this);
        this.bannerView = banner;
        this.topAdContainer.addView(banner);
        this.topAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 4));
        StartupHelper.init(this);
        this.handler = new Handler(Looper.getMainLooper());
        // Only posts on this handler are cancelled in onDestroy; the HideLoadingRunnable task below
        // uses its own Handler and is not.
        this.handler.postDelayed(new AdapterRefreshRunnable(this, 3), 2300L);
        this.loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        this.mainLayout = (LinearLayout) findViewById(R.id.main_layout);
        this.mainLayout.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        // Both runnables run on the main looper, each timed from its own post, so the one posted
        // here at 2000 ms runs before the 2300 ms one posted above.
        new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingRunnable(this, 17), 2000L);
        this.howToUseUrl = "https://fontapp.example/p/how-to-use.html?m=1";
        this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.fontapp";
        this.privacyPolicyUrl = "https://fontapp.example/p/privacy-policy-da-fontz.html?m=1";
        this.helpButton = (Button) findViewById(R.id.help_button);
        // Indices follow the buttons in order: 0 help, 1 rate, 2 share, 3 terms and policy, 4 the
        // button after it, and 5 quit.
        this.helpButton.setOnClickListener(new HomeMenuClickListener(this, 0));
        ((Button) findViewById(R.id.rate_button)).setOnClickListener(new HomeMenuClickListener(this, 1));
        ((Button) findViewById(R.id.share_button)).setOnClickListener(new HomeMenuClickListener(this, 2));
        ((Button) findViewById(R.id.button_terms_policy)).setOnClickListener(new HomeMenuClickListener(this, 3));
        ((Button) findViewById(R.id.find_hyperstudios_button)).setOnClickListener(new HomeMenuClickListener(this, 4));
        ((Button) findViewById(R.id.quit_button)).setOnClickListener(new HomeMenuClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        if (this.bannerView != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 80 is handled. A granted result needs no action, and a denial shows a
        // toast.
        if (requestCode == 80) {
            // grantResults can be empty when the request is interrupted.
            if (grantResults.length <= 0) {
                Log.e("Permission", "Empty grantResults array");
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
