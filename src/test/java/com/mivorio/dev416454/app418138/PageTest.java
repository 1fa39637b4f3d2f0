/*
 * Robolectric tests of Website245290's page handling. Refresh reloads the WebView. The progress
 * indicator replaces the refresh item from load start to finish, even when the load starts before
 * the menu exists. Non-web links and downloads go out as view intents, and the geolocation prompt
 * follows the activity's setting.
 */
package com.mivorio.dev416454.app418138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    @Test
    public void refreshReloadsThePage() {
        Website245290 activity = WebsiteTest.launch();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        // One click gives exactly one reload.
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void progressRequestedBeforeMenuShowsUntilPageIsDone() {
        // Only create has run, so no options menu exists yet.
        ActivityController<Website245290> controller =
            Robolectric.buildActivity(Website245290.class, WebsiteTest.launchIntent()).create();
        Website245290 activity = controller.get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Calling the client directly simulates a load start and sets showProgressOnMenu before
        // any menu exists.
        client.onPageStarted(activity.webView, "http://www.developer.example/", null);
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        // Start, resume and visible built the menu, and its refresh item shows a ProgressBar
        // because of the flag set earlier.
        assertTrue(activity.findViewById(R.id.refresh) instanceof ProgressBar);

        client.onPageFinished(activity.webView, "http://www.developer.example/");
        ShadowLooper.idleMainLooper();
        // The finish callback cleared the flag, so the rebuilt item is not a ProgressBar.
        assertFalse(activity.findViewById(R.id.refresh) instanceof ProgressBar);
    }

    @Test
    public void otherSchemesAndDownloadsGoToOtherAppsWebLinksStay() {
        Website245290 activity = WebsiteTest.launch();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // A valid http address stays in the WebView: the call returns false and nothing is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://www.developer.example/a"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // URLUtil rejects mailto, so the client consumes the link and starts a view intent.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:dev@developer.example"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:dev@developer.example", mail.getDataString());

        shadowOf(activity.webView).getDownloadListener().onDownloadStart(
            "http://www.developer.example/file.pdf", "agent", "", "application/pdf", 10);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://www.developer.example/file.pdf", download.getDataString());
        // The download intent keeps both the address and the MIME type.
        assertEquals("application/pdf", download.getType());
    }

    @Test
    public void geolocationPromptIsAnsweredBySetting() {
        Website245290 activity = WebsiteTest.launch();
        // The value starts true, so a false afterwards proves the callback ran and denied the
        // prompt.
        boolean[] allowed = {true};
        shadowOf(activity.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(
            "http://www.developer.example", (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
    }
}
