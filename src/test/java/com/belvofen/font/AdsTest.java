/*
 * Robolectric tests of the two ad paths: the app-open ad kept in the application's appOpenAdState,
 * which is shown and replaced when the app comes back to the front, and AdUtils with its AdHolder
 * slot. Each test starts HomeActivity and idles the main looper so the loads it started can finish
 * before anything is checked.
 */
package com.belvofen.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdUtils;

import app.callbacks.InterstitialAdManager;

import com.google.android.gms.internal.ads.s6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import state.AdHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void appOpenAdIsShownOnceWhenFreshAndReloadedWhenOld() {
        InterstitialAdManager manager = ((OpenAds) RuntimeEnvironment.getApplication()).appOpenAdState;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The idle lets the app-open load begun during startup finish, so the manager holds an ad
        // before the first return.
        shadowOf(Looper.getMainLooper()).idle();
        s6 fresh = manager.ad;
        assertNotNull(fresh);

        // The app comes back to the front: the fresh ad is shown, used up and a new one loaded.
        home.pause().stop().restart().resume();
        assertNotNull(fresh.b.f);
        // Right after the fresh ad is used, the manager is already busy loading the next one.
        assertTrue(manager.loading);
        shadowOf(Looper.getMainLooper()).idle();
        s6 old = manager.ad;
        assertNotSame(fresh, old);

        // Moving loadTime back by 4 × 60 × 60 × 1000 = 14,400,000 ms makes the held ad look four
        // hours old without waiting.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        home.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The old ad is not shown, since this field stays null, and the manager holds a different
        // ad afterwards.
        assertNull(old.b.f);
        assertNotSame(old, manager.ad);
    }

    @Test
    public void interstitialHelperShowsTheHeldAdOrGoesOnAtOnce() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial that loaded during startup sits in AdHolder before the first showAd.
        h1.a_2 held = AdHolder.interstitialAd;
        assertNotNull(held);
        int[] dismissed = {0};
        // The constructor only replaces the static dismissListener, so this lambda is the one
        // every later showAd reports to.
        new AdUtils(() -> dismissed[0]++);
        AdUtils.showAd(activity);
        assertNotNull(held.b.f);
        assertNull(AdHolder.interstitialAd);
        // showAd itself calls the listener only when no ad is held, so this first count comes
        // through the shown ad's own dismissal path.
        assertEquals(1, dismissed[0]);

        // Without an ad the caller goes on at once, and the next one is loaded.
        AdUtils.showAd(activity);
        // With AdHolder empty, showAd calls the listener at once, making the count 2, and then
        // starts loadAd.
        assertEquals(2, dismissed[0]);
        // The idle lets that load finish and fill AdHolder again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdHolder.interstitialAd);
    }
}
