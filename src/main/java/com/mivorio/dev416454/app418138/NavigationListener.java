/*
 * Handles a pick in the action bar's list. It looks up the picked position in the
 * activity_000_classes array, starts that activity through
 * ActivityLauncher.startActivityWithReset, then sets the list back to activityIndex, the position
 * of the activity that owns the bar.
 */
package com.mivorio.dev416454.app418138;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * Opens the activity chosen in the action bar's navigation list
 */
final class NavigationListener implements ActionBar.OnNavigationListener {

    private final Context context;
    private final int activityIndex;
    private final Activity activity;
    private final ActionBar actionBar;

    NavigationListener(Context context, int activityIndex, Activity activity, ActionBar actionBar) {
        this.context = context;
        this.activityIndex = activityIndex;
        this.activity = activity;
        this.actionBar = actionBar;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Picking the owner's own entry starts nothing and returns false.
        if (itemPosition == activityIndex) {
            return false;
        }
        String[] classNames = context.getResources().getStringArray(R.array.activity_000_classes);
        // The position indexes the array directly, so the list entries must follow the array's
        // order.
        Intent intent = new Intent().setClassName(activity,
            activity.getPackageName() + "." + classNames[itemPosition]);
        ActivityLauncher.startActivityWithReset(activity, intent);
        // The list keeps showing the current activity
        actionBar.setSelectedNavigationItem(activityIndex);
        return true;
    }
}
