/*
 * Tests the About and Help screens under Robolectric. Each must load its asset page into a
 * WebView, slide the WebView and close button in only while Config.animationsEnabled is set, and
 * finish when close is pressed.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.sudokustrategytutorial.tutorial.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About and Help screens. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @After
    public void restoreAnimations() {
        // Config.animationsEnabled is static, so a test that clears it would otherwise leave it
        // off for later tests.
        Config.animationsEnabled = true;
    }

    /** Starts the screen, checks its page and the views' slide-in, then closes it. */
    private Activity checkPage(Class<? extends Activity> screen, int webViewId, String page, boolean animated)
            throws Exception {
        // Only create has run at this point, so the slide-in animations can be checked before
        // start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
        Activity activity = controller.get();
        WebView webView = activity.findViewById(webViewId);
        View close = activity.findViewById(R.id.close_button);
        // The slide-in ends once the screen has drawn for a while, so it is looked at right away.
        assertEquals(animated, webView.getAnimation() != null);
        assertEquals(animated, close.getAnimation() != null);
        // The page is loaded only after the screen has been started, resumed and made visible.
        controller.start().resume().visible();
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if no such file is bundled, so this proves the page exists.
        activity.getAssets().open(page).close();
        close.performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void aboutShowsItsPageSlidesInAndCloses() throws Exception {
        Activity about = checkPage(AboutActivity.class, R.id.about_webview, "about.html", true);
        // About must request the screen_enter transition and show no action bar, in line with the
        // no-title window set-up.
        assertEquals(R.anim.screen_enter, shadowOf(about).getPendingTransitionEnterAnimationResourceId());
        assertNull(about.getActionBar());
    }

    @Test
    public void helpShowsItsPageSlidesInAndCloses() throws Exception {
        checkPage(HelpActivity.class, R.id.help_webview, "help.html", true);
    }

    @Test
    public void withAnimationsOffNothingSlides() throws Exception {
        Config.animationsEnabled = false;
        Activity about = checkPage(AboutActivity.class, R.id.about_webview, "about.html", false);
        // With animations off, the pending enter transition id is expected to be -1 rather than
        // screen_enter.
        assertEquals(-1, shadowOf(about).getPendingTransitionEnterAnimationResourceId());
        // Help is checked with the same flag still off.
        checkPage(HelpActivity.class, R.id.help_webview, "help.html", false);
    }
}
