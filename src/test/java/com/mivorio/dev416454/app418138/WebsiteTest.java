/*
 * Robolectric tests of Website245290's lifecycle. A launcher start loads the start page named by a
 * string resource, and a NAVIGATION_PAGE extra loads an asset page instead. Saved state brings
 * back the WebView's page and history, back walks the history before finishing, and pause and
 * resume reach the WebView. launchIntent and launch are shared with the other test classes.
 */
package com.mivorio.dev416454.app418138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

    /**
     * The launcher intent for this app, so activities start as they would from the home screen.
     */
    static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.mivorio.dev416454.app418138");
    }

    /**
     * setup runs create, start, resume and visible, then returns the running activity.
     */
    static Website245290 launch() {
        return Robolectric.buildActivity(Website245290.class, launchIntent()).setup().get();
    }

    @Test
    public void launcherStartsActivityAndLoadsStartPage() {
        Website245290 activity = launch();
        assertNotNull(activity.getSupportActionBar());
        // With no extra and no saved state, the loaded URL is that string resource's value.
        assertEquals(activity.getString(R.string.Website245290_webview_content),
            shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void pageExtraLoadsAssetPage() {
        Intent intent = launchIntent()
            .putExtra("com.mivorio.dev416454.app418138.NAVIGATION_PAGE", "/index.html");
        Website245290 activity = Robolectric.buildActivity(Website245290.class, intent).setup().get();
        // The extra is a path under the app's assets: /index.html is loaded from the Website245290
        // asset folder.
        assertEquals("file:///android_asset/Website245290/index.html",
            shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void savedStateIsRestoredWithoutPageExtra() {
        ActivityController<Website245290> first =
            Robolectric.buildActivity(Website245290.class, launchIntent()).setup();
        shadowOf(first.get().webView).pushEntryToHistory("http://www.developer.example/");
        // Two entries leave second as the current page, with one step back.
        shadowOf(first.get().webView).pushEntryToHistory("http://www.developer.example/second");
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // The framework's own state, the view hierarchy, is saved beside the WebView's
        assertTrue(state.containsKey("android:viewHierarchyState"));

        Website245290 second =
            Robolectric.buildActivity(Website245290.class, launchIntent()).setup(state).get();
        assertEquals("http://www.developer.example/second", second.webView.getUrl());
        assertTrue(second.webView.canGoBack());
    }

    @Test
    public void backStepsThroughHistoryThenFinishes() {
        Website245290 activity = launch();
        shadowOf(activity.webView).pushEntryToHistory("http://www.developer.example/");
        shadowOf(activity.webView).pushEntryToHistory("http://www.developer.example/second");
        // With history, back goes one page back and is consumed, so the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("http://www.developer.example/", activity.webView.getUrl());
        assertFalse(activity.isFinishing());

        // With no history left the activity handles back and finishes
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The tracked key-up completes the press and finishes the activity.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent.changeFlags(
            new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK), KeyEvent.FLAG_TRACKING));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        ActivityController<Website245290> controller =
            Robolectric.buildActivity(Website245290.class, launchIntent()).setup();
        controller.pause();
        // Pause and resume each reach the WebView's own onPause and onResume.
        assertTrue(shadowOf(controller.get().webView).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(controller.get().webView).wasOnResumeCalled());
    }
}
