/*
 * Runs each screen of the app under Robolectric and checks the chain of Next buttons: vcvc1 to
 * vcvc4, vcvc5, vcvc6, vcvc7, vcvc8 and back to vcvc1. Most tests build a screen with open and
 * pass its banner, ad helper and button to assertNext. assertNext relies on InterstitialAd
 * reporting loaded after loadAd and not loaded after show. Separate tests cover vcvc1 with both
 * networks disconnected, its privacy-policy dialog, and vcvc7's progress bar holding Next back.
 */
package com.sylanex.istirjaa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup drives the activity through create, start and resume, so onCreate has already loaded
     * the ads and wired the buttons when it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    // The screen's banner and an interstitial are loaded; the button starts the next screen, then the interstitial is shown.
    private static void assertNext(Activity from, AdView banner, classAdsForAll ads, Button button, Class<?> to) {
        // assertSame requires the field to be the very view inflated with id idBanner, not some
        // other AdView.
        assertSame(from.findViewById(R.id.idBanner), banner);
        assertNotNull(banner.request);
        assertTrue(ads.interstitial.isLoaded());
        // After the click the started intent must name the target screen, and the interstitial
        // must no longer be loaded, which proves show ran on an ad that was loaded beforehand.
        button.performClick();
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ads.interstitial.isLoaded());
    }

    /**
     * Each call expects a new dialog to be showing, read back as the latest one Robolectric
     * recorded.
     */
    private static AlertDialog openPolicy(vcvc1 screen) {
        screen.btnPrivacy.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherOpensWithBannerAndButtons() {
        // The launcher is resolved from the manifest rather than named, so this fails if another
        // activity becomes the launcher.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(vcvc1.class.getName(), launch.getComponent().getClassName());
        vcvc1 screen = Robolectric.buildActivity(vcvc1.class, launch).setup().get();
        assertNotNull(screen.banareads.request);
        assertEquals("التالي", screen.btnNext.getText().toString());
        assertEquals("سياسة الخصوصية", screen.btnPrivacy.getText().toString());
    }

    @Test
    public void vcvc1NextStartsVcvc4WhenConnected() {
        vcvc1 screen = open(vcvc1.class);
        assertNext(screen, screen.banareads, screen.classeadsense, screen.btnNext, vcvc4.class);
    }

    @Test
    public void vcvc1ButtonsOnlyToastWhenOffline() {
        vcvc1 screen = open(vcvc1.class);
        ConnectivityManager connec = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the mobile and the wifi network info are set to disconnected, so neither connection
        // type reports as available.
        shadowOf(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        shadowOf(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        screen.btnNext.performClick();
        assertEquals("المرجو تفعيل الأنترنت", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The interstitial is still loaded, so the offline click neither started a screen nor
        // showed the ad.
        assertTrue(screen.classeadsense.interstitial.isLoaded());
        // Cleared so the next assertion reads the toast from the privacy click, not the one left
        // by Next.
        ShadowToast.reset();
        screen.btnPrivacy.performClick();
        assertEquals("المرجو تفعيل الأنترنت", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyDialogContinueClosesAndVisitOpensUrl() {
        vcvc1 screen = open(vcvc1.class);
        AlertDialog dialog = openPolicy(screen);
        assertEquals(screen.getString(R.string.privacy_policy_title), shadowOf(dialog).getTitle().toString());
        assertEquals(screen.getString(R.string.privacy_policy_text), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(screen.getString(R.string.privacy_policy_continue), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A second dialog is opened because Continue dismissed the first.
        dialog = openPolicy(screen);
        assertEquals(screen.getString(R.string.privacy_policy_visit_url), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent visit = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(screen.getString(R.string.privacy_policy_url), visit.getDataString());
        // Only the NEW_TASK bit is compared, so other flags on the intent don't affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, visit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void vcvc4NextStartsVcvc5() {
        vcvc4 screen = open(vcvc4.class);
        assertNext(screen, screen.banareads, screen.classeadsense, screen.btnNext, vcvc5.class);
    }

    @Test
    public void vcvc5NextStartsVcvc6() {
        vcvc5 screen = open(vcvc5.class);
        assertNext(screen, screen.banareads, screen.classeadsense, screen.btnNext, vcvc6.class);
    }

    @Test
    public void vcvc6EachButtonStartsVcvc7() {
        // A fresh vcvc6 is built for each button, because assertNext needs an interstitial that no
        // earlier click has already shown.
        for (int i = 0; i < 3; i++) {
            vcvc6 screen = open(vcvc6.class);
            Button button = new Button[] {screen.btnNext11, screen.btnNext22, screen.btnNext33}[i];
            assertNext(screen, screen.adBanner, screen.classADS, button, vcvc7.class);
        }
    }

    @Test
    public void vcvc7BarFillsAndNextWaitsForIt() throws Exception {
        vcvc7 screen = open(vcvc7.class);
        // A real wait of 1100 ms followed by idling the looper lets timed updates run; the bar is
        // then expected to be at least 2 but below 100.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        ProgressBar bar = screen.findViewById(R.id.progress_bar);
        assertEquals(100, bar.getMax());
        assertTrue(bar.getProgress() >= 2 && bar.getProgress() < 100);

        // While the bar is not full, Next must neither start a screen nor show the interstitial.
        screen.btnNxt.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.adsManager.interstitial.isLoaded());

        // Setting the private progress field to 100 by reflection skips the wait, after which Next
        // must pass the same checks as the other screens.
        Field progress = vcvc7.class.getDeclaredField("MyProgresseta");
        progress.setAccessible(true);
        progress.setInt(screen, 100);
        assertNext(screen, screen.adView, screen.adsManager, screen.btnNxt, vcvc8.class);
    }

    @Test
    public void vcvc8ButtonStartsVcvc1Again() {
        vcvc8 screen = open(vcvc8.class);
        assertNext(screen, screen.adView, screen.adsManager, screen.btn_page1, vcvc1.class);
    }
}
