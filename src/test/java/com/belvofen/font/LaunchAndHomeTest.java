/*
 * Drives the app's launch and home screens under Robolectric. MainActivity must open HomeActivity
 * once after consent, or, with no network, show a toast and a dialog whose OK button finishes it.
 * HomeActivity is checked for its timed switch from the loading view to the menu, its storage
 * permission request and denial toast, and the intent each menu button starts. item_font is
 * checked to set one content view.
 */
package com.belvofen.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import listeners.ConsentSuccessListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    /**
     * Clears the shadowed connectivity manager's active network, so code that asks for it sees no
     * connection; call it before the activity is built.
     */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launchOpensHomeOnceConsentIsUpdated() {
        // setup() runs create, start, resume and visible, so by its return the consent update has
        // gone through and HomeActivity's start is queued.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.consentInfo.canRequestAds());
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second consent answer does not open the home screen again.
        new ConsentSuccessListener(main).onConsentInfoUpdateSuccess();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void launchOfflineWarnsAndOkClosesTheApp() {
        goOffline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking OK hands its work to the main looper, and idling the looper runs that work
        // before isFinishing is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsMenuAfterLoadingAndAsksForStorage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Right after setup the loading layout shows, the menu is hidden and the banner already
        // holds an ad request.
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());
        assertEquals(View.GONE, home.mainLayout.getVisibility());
        assertNotNull(home.bannerView.request);
        // Advancing the main looper's clock by 2000 ms runs whatever was posted with that delay or
        // less, which here swaps the loading view for the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, home.mainLayout.getVisibility());
        // No permission request at 2000 ms but one with code 80 by 2300 ms, so that request is
        // posted with a delay above 2000 and at most 2300 ms after setup.
        assertNull(shadowOf(home).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(80, shadowOf(home).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, so this answers request 80 with a refusal.
        home.onRequestPermissionsResult(80, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeMenuButtonsStartTheirTargets() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each line ties one id to the screen or link its click opens; a change to any button's
        // target must be matched here.
        assertEquals(ViewDownloadActivity.class.getName(), clicked(home, R.id.help_button).getComponent().getClassName());
        assertEquals(DownloadActivity.class.getName(), clicked(home, R.id.rate_button).getComponent().getClassName());
        assertEquals(home.howToUseUrl, clicked(home, R.id.share_button).getDataString());
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does; its text
        // must end with the app link.
        Intent share = clicked(home, R.id.button_terms_policy).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.appLink));
        assertEquals(home.storeUrl, clicked(home, R.id.find_hyperstudios_button).getDataString());
        assertEquals(home.privacyPolicyUrl, clicked(home, R.id.quit_button).getDataString());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click's result is read once;
     * it gives null if the click started nothing.
     */
    private static Intent clicked(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void itemFontShowsItsLayout() {
        item_font activity = Robolectric.buildActivity(item_font.class).setup().get();
        // The content frame holds exactly one child, the layout the activity set.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
