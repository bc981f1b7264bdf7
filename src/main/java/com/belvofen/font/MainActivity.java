/*
 * Entry activity that warns when no network is active, queues a consent information request on the
 * consent hub's executor, and opens HomeActivity when the consent info allows ad requests. All of
 * this runs in onCreate. The ad check reads consentInfo right after the request is queued, not
 * after the request completes. The adShown flag lets that branch run at most once per activity
 * instance.
 */
package com.belvofen.font;

import listeners.ConsentSuccessListener;

import consent.ConsentHub;
import consent.ConsentInfo;
import consent.ConsentInfoProvider;
import consent.ConsentRequestTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import adclient.AdsSettings;

import app.callbacks.NoOpCallback;

import com.google.android.gms.internal.ads.x0_2;

import base.BaseActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.ExitDialogListener;

public class MainActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    public ConsentInfo consentInfo;

    public final AtomicBoolean adShown = new AtomicBoolean(false);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline;
        // a network that is still connecting counts as online.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("No Internet Connection");
            alertDialogBuilder.setMessage("Please check your internet connection and try again.");
            alertDialogBuilder.setPositiveButton("OK", new ExitDialogListener(this));

            // Not cancelable, so back presses and outside taps do not close it and the OK listener
            // is the only way out. onCreate keeps going after show, so the consent request below
            // still runs while offline.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();

        }

        // Consent request parameters, built with the under-age flag turned off
        x0_2 paramsBuilder = new x0_2(5);
        paramsBuilder.g = false;
        x0_2 consentParams = new x0_2(paramsBuilder);

        consentInfo = (ConsentInfo) ((ConsentInfoProvider) ConsentHub.get(this).infoProvider).provide();

        ConsentSuccessListener successListener = new ConsentSuccessListener(this);
        NoOpCallback failureListener = new NoOpCallback(9);
        synchronized (consentInfo.lock) {
            // The flag is set under the consent info's lock before the task is queued, so it is
            // already set when the task can run.
            consentInfo.requestPending = true;
        }
        ConsentHub hub = consentInfo.hub;
        ConsentRequestTask requestTask = new ConsentRequestTask(hub, this, consentParams, successListener, failureListener, 0);
        ((Executor) hub.executor).execute(requestTask);

        if (consentInfo.canRequestAds() && !adShown.getAndSet(true)) {

            AdsSettings.getInstance().initialize(this, null);


            startActivity(new Intent(MainActivity.this, HomeActivity.class));

        }

    }



}
