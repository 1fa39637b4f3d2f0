/*
 * Static helpers for the action bar's home button; the class has no instances. The Up target is
 * the first name in the activity_000_classes array. Entries are stored relative to the app
 * package, so the package name and a dot go in front before the class is loaded.
 */
package com.mivorio.dev416454.app418138;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;

/**
 * Helpers for the action bar's home and up navigation
 */
final class ActionBarUtils {

    private ActionBarUtils() {
    }

    /**
     * Get the class that Up leads to: the first activity in the navigation list
     *
     * @param activity The current activity
     * @return The first listed activity class, or null when the activity is that one
     */
    static Class<?> getUpClass(Activity activity) {
        String[] classNames = activity.getResources().getStringArray(R.array.activity_000_classes);
        // An empty array means there is no Up target.
        if (classNames.length == 0) {
            return null;
        }
        String upName = activity.getPackageName() + "." + classNames[0];
        // The first listed activity gets no Up: Website245290 gets null, while the preferences
        // screen gets Website245290.
        if (upName.equals(activity.getClass().getName())) {
            return null;
        }
        try {
            return Class.forName(upName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Apply the home display flags to the action bar
     *
     * @param actionBar The action bar
     * @param homeEnabled Whether the home button is enabled
     * @param homeAsUp Whether the up indicator shows
     */
    static void setupHomeAsUp(ActionBar actionBar, boolean homeEnabled, boolean homeAsUp) {
        // homeAsUp alone also enables the button. (false, true) gives a clickable arrow, and
        // (true, false) gives a clickable button without the arrow.
        actionBar.setHomeButtonEnabled(homeEnabled || homeAsUp);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * Whether the parent that the manifest names must be replaced by the up class
     *
     * @param parentClassName The parent's class name
     * @return true when the parent is no class of this app
     */
    static boolean needsUpClass(String parentClassName) {
        // The trailing dot keeps sibling packages from matching. "android.app.Activity" gives
        // true, and a null name throws NullPointerException.
        return !parentClassName.startsWith(ActionBarUtils.class.getPackage().getName() + ".");
    }

    /**
     * Whether Up may lead to the dashboard; this app has none
     *
     * @return false
     */
    static boolean allowUpToDashboard() {
        return false;
    }
}
