/*
 * Download listener that hands each download's address and MIME type to another app in a view
 * intent.
 */
package com.mivorio.dev416454.app418138;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to an app that can open it
 */
final class WebsiteDownloadListener implements DownloadListener {

    private final Website245290 activity;

    WebsiteDownloadListener(Website245290 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
        String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Both are set in one call because setData alone clears the type and setType alone clears
        // the data.
        intent.setDataAndType(Uri.parse(url), mimetype);
        try {
            // A missing handler is caught, so the page keeps running and the user is told nothing.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this download
        }
    }
}
