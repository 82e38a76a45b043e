/*
 * Robolectric tests that drive Env through a fresh setup() for each test and check what its cards,
 * toolbar, menu and life cycle do. Card clicks are checked by reading the intents Env starts, one
 * at a time, from Robolectric's record. Whether a click opens Web at once or only later depends on
 * the InterstitialAd stub. That stub uses its ad up on show() and posts the close to the main
 * looper. Robolectric holds that posted close until a test idles the looper, so each test decides
 * when the ad closes.
 */
package com.fsn.rajasthantet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EnvTest {
    /**
     * CARDS, TITLES and URLS are parallel arrays: index i holds card i's view id, title and
     * address, so cvanc5, sEnv5 and wEnv5 share index 4, and the three must keep the same length
     * and order.
     */
    private static final int[] CARDS = {R.id.cvanc1, R.id.cvanc2, R.id.cvanc3, R.id.cvanc4,
            R.id.cvanc5, R.id.cvanc6, R.id.cvanc7, R.id.cvanc8, R.id.cvanc9, R.id.cvanc10,
            R.id.cvanc11};
    private static final int[] TITLES = {R.string.sEnv1, R.string.sEnv2, R.string.sEnv3,
            R.string.sEnv4, R.string.sEnv5, R.string.sEnv6, R.string.sEnv7, R.string.sEnv8,
            R.string.sEnv9, R.string.sEnv10, R.string.sEnv11};
    private static final int[] URLS = {R.string.wEnv1, R.string.wEnv2, R.string.wEnv3,
            R.string.wEnv4, R.string.wEnv5, R.string.wEnv6, R.string.wEnv7, R.string.wEnv8,
            R.string.wEnv9, R.string.wEnv10, R.string.wEnv11};

    private ActivityController<Env> controller;
    private Env env;

    @Before
    public void start() {
        // setup() takes the new Env through create, start and resume, so every test starts from a
        // new activity and a new ad.
        controller = Robolectric.buildActivity(Env.class).setup();
        env = controller.get();
    }

    /** Asserts that Env's latest started activity is Web with card i's title and address. */
    private void assertOpened(int i) {
        // Each call takes the oldest unread started intent off Robolectric's record, so it
        // consumes one start. If none is waiting, the result is null and getComponent fails with a
        // NullPointerException, not an assertion error.
        Intent intent = shadowOf(env).getNextStartedActivity();
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        assertEquals(env.getString(TITLES[i]), intent.getStringExtra("NEWS_TITLE"));
        assertEquals(env.getString(URLS[i]), intent.getStringExtra("NEWS_URL"));
    }

    @Test
    public void startsWithTitledToolbarAndElevenTitledCards() {
        ActionBar actionBar = env.getSupportActionBar();
        assertEquals(env.getString(R.string.sMenu10), actionBar.getTitle());
        // The mask keeps only the DISPLAY_HOME_AS_UP bit, which is nonzero when the up arrow is
        // shown.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (int i = 0; i < CARDS.length; i++) {
            ViewGroup card = env.findViewById(CARDS[i]);
            // The title is taken from the card's first child, so putting another view first in a
            // card's layout breaks this check.
            assertEquals(env.getString(TITLES[i]), ((TextView) card.getChildAt(0)).getText());
        }
    }

    @Test
    public void cardWithNoAdReadyOpensItsOwnPageAtOnce() {
        for (int i = 0; i < CARDS.length; i++) {
            View card = env.findViewById(CARDS[i]);
            card.performClick(); // the ready ad is shown; it closes only when the looper runs
            assertNull(shadowOf(env).getNextStartedActivity());
            // The shown ad has not closed yet, because the looper never idles in this test, so
            // this second click is expected to start Web directly.
            card.performClick();
            assertOpened(i);
        }
    }

    @Test
    public void cardWithAdReadyOpensItsOwnPageWhenTheAdCloses() {
        for (int i = 0; i < CARDS.length; i++) {
            env.findViewById(CARDS[i]).performClick();
            assertNull(shadowOf(env).getNextStartedActivity());
            // Runs the close that the stub posted; the test expects onAdClosed to start Web for
            // the card just clicked.
            shadowOf(Looper.getMainLooper()).idle();
            assertOpened(i);
        }
    }

    @Test
    public void adClosingOpensTheCardClickedLast() {
        env.findViewById(R.id.cvanc2).performClick();
        env.findViewById(R.id.cvanc5).performClick();
        // The click on cvanc2 showed the ad, so this click on cvanc5 (index 4) opens at once.
        assertOpened(4);
        shadowOf(Looper.getMainLooper()).idle();
        // When the ad posted by the cvanc2 click closes, the page for the card clicked last
        // (cvanc5) opens, not the page for cvanc2, so the same page opens twice.
        assertOpened(4);
        // Only two starts are recorded, and none of them is for cvanc2.
        assertNull(shadowOf(env).getNextStartedActivity());
    }

    @Test
    public void webShowsTheTitleAndLoadsTheAddressEnvSends() {
        env.findViewById(R.id.cvanc3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(env).getNextStartedActivity();
        // Web is built from the very intent Env sent, so this checks the extras on both sides.
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        assertEquals(env.getString(R.string.sEnv3), web.getTitle().toString());
        WebView webView = web.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing; its shadow only records the last address passed to
        // loadUrl.
        assertEquals(env.getString(R.string.wEnv3), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void toolbarArrowClosesEnv() {
        Toolbar toolbar = env.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child; clicking every ImageButton avoids
        // relying on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(env.isFinishing());
    }

    @Test
    public void homeItemClosesEnvAndOtherItemsAreTakenAndDoNothing() {
        // An item with any id other than home is still reported as handled, and Env stays open.
        assertTrue(env.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar)));
        assertFalse(env.isFinishing());
        env.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(env.isFinishing());
    }

    @Test
    public void optionsMenuInflates() {
        Menu menu = new RoboMenu(env);
        assertTrue(env.onCreateOptionsMenu(menu));
    }

    @Test
    public void pausesResumesAndIsDestroyedWithNoBanner() {
        // Runs pause and resume, pause again, then stop and destroy; the test passes only if none
        // of Env's life-cycle hooks throws.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(env.isDestroyed());
    }
}
