package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callbacks.FontListAdapter;
import app.callbacks.ItemViewClickListener;
import app.callbacks.ViewUpdateRunnable;

import h.D_2;

/**
 * Dialog choice handler. Built with an ItemViewClickListener and the colours, it paints the chosen
 * colour on the row's card; built with an h.D_2 and its EditText, it shows progress and then
 * puts the entered text on the row.
 */
public final class of implements DialogInterface.OnClickListener {
    public final Object g;
    public final Object h;

    public of(Object g, Object h) {
        this.g = g;
        this.h = h;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.g instanceof ItemViewClickListener) {
            View card = (View) ((ItemViewClickListener) this.g).payload;
            card.setBackgroundColor(Color.parseColor(((String[]) this.h)[which]));
            return;
        }
        ((FontListAdapter) ((D_2) this.g).j).activity.showProgress(true);
        new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(this, 0));
    }
}
