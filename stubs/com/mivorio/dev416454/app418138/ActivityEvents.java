package com.mivorio.dev416454.app418138;

import android.app.Activity;

/**
 * Stand-in for the lifecycle hooks that feed the maker's add-ons (analytics, ads), which this app
 * does not include. Only the called static methods exist, and they do nothing.
 */
public final class ActivityEvents {

    private ActivityEvents() {
    }

    public static void beforeActivityLaunch() {
    }

    public static void prepareActivity() {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }
}
