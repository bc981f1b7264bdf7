/*
 * Forwards calls from five listener interfaces to delegates held in f through j. Each method calls
 * one delegate and does nothing when that delegate is null. A goes to f, g0 to g, F2, G2, M2, Z,
 * n0 and p3 to h, h to i, and e to j. Every method is synchronized on the instance, so a forwarded
 * call never sees a half-replaced set of delegates from a(), and each delegate runs while that
 * lock is held.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class Il implements adclient.ClickListener, L9, overlay.OverlayListener, M9, overlay.OverlayCloseListener {
    public adclient.ClickListener f;
    public L9 g;
    public overlay.OverlayListener h;
    public M9 i;
    public overlay.OverlayCloseListener j;

    /**
     * Null delegates are skipped here and in every forwarding method, so calls made before a()
     * sets the delegates are silently dropped.
     */
    @Override
    public final synchronized void A() {
        adclient.ClickListener clickListener = this.f;
        if (clickListener != null) {
            clickListener.A();
        }
    }

    @Override
    public final synchronized void F2(int i) {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.F2(i);
        }
    }

    @Override
    public final synchronized void G2() {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.G2();
        }
    }

    @Override
    public final synchronized void M2() {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.M2();
        }
    }

    @Override
    public final synchronized void Z() {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.Z();
        }
    }

    /**
     * Replaces all five delegates in one locked step. Passing null for one stops the calls routed
     * to it, and a later a() call overwrites the whole set.
     */
    public final synchronized void a(adclient.ClickListener clickListener, L9 bundleEventListener, overlay.OverlayListener adListener, M9 stringEventListener, overlay.OverlayCloseListener closeListener) {
        this.f = clickListener;
        this.g = bundleEventListener;
        this.h = adListener;
        this.i = stringEventListener;
        this.j = closeListener;
    }

    @Override
    public final synchronized void e() {
        overlay.OverlayCloseListener closeListener = this.j;
        if (closeListener != null) {
            closeListener.e();
        }
    }

    @Override
    public final synchronized void g0(String str, Bundle bundle) {
        L9 bundleEventListener = this.g;
        if (bundleEventListener != null) {
            bundleEventListener.g0(str, bundle);
        }
    }

    @Override
    public final synchronized void h(String str, String str2) {
        M9 stringEventListener = this.i;
        if (stringEventListener != null) {
            stringEventListener.h(str, str2);
        }
    }

    @Override
    public final synchronized void n0() {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.n0();
        }
    }

    @Override
    public final synchronized void p3() {
        overlay.OverlayListener adListener = this.h;
        if (adListener != null) {
            adListener.p3();
        }
    }
}
