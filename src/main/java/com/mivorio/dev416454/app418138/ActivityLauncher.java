package com.mivorio.dev416454.app418138;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {

    /**
     * Start the specified activity
     *
     * @param activity The calling activity
     * @param intent the intent to launch
     */
    public static void startActivityWithReset(Activity activity, Intent intent) {
        // The hook always runs before the start, so it has already run even if startActivity
        // throws.
        ActivityEvents.beforeActivityLaunch();

        // Start the activity
        activity.startActivity(intent);
    }
}
