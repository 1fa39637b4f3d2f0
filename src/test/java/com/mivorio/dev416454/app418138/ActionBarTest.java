/*
 * Robolectric tests of the action bar: Website245290's list navigation, the Up class from
 * ActionBarUtils, and the home button in three cases (no parent, a parent inside the app, and a
 * parent outside it). launchWithParent edits the stored ActivityInfo before WebsiteTest.launch(),
 * so the parent is in place before the activity is created.
 */
package com.mivorio.dev416454.app418138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void listNavigationSelectsThisActivityAndOpensAnother() {
        Website245290 activity = WebsiteTest.launch();
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
        assertEquals(1, actionBar.getNavigationItemCount());
        // The app's list holds one entry, Website245290, and that entry is selected.
        assertEquals(0, actionBar.getSelectedNavigationIndex());

        // Choosing the current entry does nothing
        assertFalse(new NavigationListener(activity, 0, activity, actionBar)
            .onNavigationItemSelected(0, 0));
        // The false pick started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From position 1 of a longer list, choosing entry 0 opens the activity that it names and
        // the list stays on position 1
        actionBar.setListNavigationCallbacks(new ArrayAdapter<>(activity,
            android.R.layout.simple_list_item_1, new String[] {"first", "second"}), null);
        assertTrue(new NavigationListener(activity, 1, activity, actionBar)
            .onNavigationItemSelected(0, 0));
        // Class names come from the resource array, not from the adapter's labels, so position 0
        // resolves to Website245290.
        assertEquals(Website245290.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void homeWithoutParentFallsThroughAndShowsNoUp() {
        Website245290 activity = WebsiteTest.launch();
        // With no parent, the home-as-up display flag is off.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions()
            & ActionBar.DISPLAY_HOME_AS_UP);
        // false means the home click was not consumed, and nothing starts.
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Up leads to the first listed activity, from any other one
        assertNull(ActionBarUtils.getUpClass(activity));
        assertEquals(Website245290.class, ActionBarUtils.getUpClass(
            Robolectric.buildActivity(MivorioPreferencesActivity.class).create().get()));
    }

    /**
     * Sets parentActivityName on the package manager's record for Website245290, stores the record
     * back, then launches.
     */
    private static Website245290 launchWithParent(String parentName) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.getActivityInfo(new ComponentName(
            RuntimeEnvironment.getApplication(), Website245290.class), 0);
        info.parentActivityName = parentName;
        shadowOf(pm).addOrUpdateActivity(info);
        return WebsiteTest.launch();
    }

    @Test
    public void homeStartsParentWithUpExtra() throws Exception {
        // The parent is inside the app package, so needsUpClass is false and the parent itself is
        // the Up target.
        Website245290 activity = launchWithParent(MivorioPreferencesActivity.class.getName());
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(MivorioPreferencesActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(up.getBooleanExtra("HomeAsUp", false));
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing parent instance rather than stacking a
        // new one.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void parentOutsideTheAppWithNoUpClassFallsThrough() throws Exception {
        // needsUpClass is true for android.app.Activity, and getUpClass of Website245290 is null
        // because it is first in the list, so no Up target exists.
        Website245290 activity = launchWithParent("android.app.Activity");
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
