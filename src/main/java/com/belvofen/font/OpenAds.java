/*
 * Application that remembers the latest activity started while no ad has been shown, and hands it
 * to InterstitialAdManager when the g lifecycle callback fires. onCreate registers this object for
 * activity callbacks, then builds the ad state with no ad, not loading, not shown and a zero load
 * time. onActivityStarted and g both read that state.
 */
package com.belvofen.font;

import app.callbacks.NoOpCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.C_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;

import app.callbacks.InterstitialAdManager;

public class OpenAds extends Application
        implements Application.ActivityLifecycleCallbacks, d_2 {

    public InterstitialAdManager appOpenAdState;
    public Activity currentActivity;

    /**
     * Lifecycle callback that shows the ad over the most recently started activity.
     */
    @Override
    public final void g(r_2 owner) {
        // Uses currentActivity as recorded by onActivityStarted, so the ad goes over the last
        // activity started before an ad was shown.
        appOpenAdState.showAd(currentActivity,new NoOpCallback(10));

    }

    @Override
    public final void a(r_2 owner) {

    }

    @Override
    public final void b(r_2 owner) {

    }

    @Override
    public final void c(r_2 owner) {

    }

    @Override
    public final void e(r_2 owner) {

    }

    @Override
    public final void f(r_2 owner) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }


    @Override
    public final void onActivityStarted(Activity activity) {
        // Once the manager reports shown, currentActivity stops changing, so later starts do not
        // replace it.
        if(!appOpenAdState.shown) {
            currentActivity = activity;
        }
    }


    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {


    }


    @Override
    public final void onCreate() {

        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        C_2.n.k.a(this);

        InterstitialAdManager adManager = new InterstitialAdManager();
        adManager.ad = null;
        adManager.loading = false;
        adManager.shown = false;
        adManager.loadTime = 0L;
        // Assigned in Application.onCreate, which runs before any activity starts, so the
        // callbacks find it set.
        appOpenAdState = adManager;

    }

}
