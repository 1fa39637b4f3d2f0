/*
 * Click listener that, whatever view was tapped, asks the activity it was built with to start a
 * view intent for one fixed profile page.
 */
package com.mivorio.dev416454.app418138;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page when the About dialog's logo or banner is tapped
 */
final class AboutClickListener implements View.OnClickListener {

    private final Activity activity;

    AboutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://www.developer.example/profiles/sampledev")));
    }
}
