/*
 * Answers each geolocation prompt at once from Website245290's geolocationEnabled field, showing
 * no dialog.
 */
package com.mivorio.dev416454.app418138;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompt with the activity's setting
 */
final class WebsiteChromeClient extends WebChromeClient {

    private final Website245290 activity;

    WebsiteChromeClient(Website245290 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
        GeolocationPermissions.Callback callback) {
        // false as the retain argument means the answer isn't remembered, so every prompt reads
        // the field again.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
