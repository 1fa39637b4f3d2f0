/*
 * WebView client for Website245290. A load start sets showProgressOnMenu and shows the progress
 * indicator, and a finish clears both. Addresses that URLUtil rejects leave the WebView as view
 * intents. The flag and the indicator change together, so a menu built mid-load matches the
 * screen.
 */
package com.mivorio.dev416454.app418138;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress indicator while a page loads and hands links the WebView can't show to
 * other apps
 */
final class WebsiteViewClient extends WebViewClient {

    private final Website245290 activity;

    WebsiteViewClient(Website245290 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Recorded so that a menu made later shows the indicator too
        activity.showProgressOnMenu = true;
        activity.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Cleared so that a menu built after the load shows the refresh item again.
        activity.showProgressOnMenu = false;
        activity.hideProgressIndicator();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web, file and asset addresses stay in the WebView
        if (URLUtil.isValidUrl(url)) {
            return false;
        }
        // Other schemes (mailto:, tel:, market: ...) go to an app that handles them
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app handles this link
        }
        // Returns true even when no app took the link, so the WebView never loads that scheme
        // itself.
        return true;
    }
}
