/*
 * Robolectric tests of the menu's other screens. The preferences item starts
 * MivorioPreferencesActivity, whose first row, the analytics checkbox, saves a tap to the default
 * shared preferences. The about item shows a dialog with the app's texts and a logo that opens the
 * profile page. VersionHelper.getVersionName copes with an unknown package.
 */
package com.mivorio.dev416454.app418138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void preferencesOpenAndKeepTheCheckbox() {
        Website245290 activity = WebsiteTest.launch();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.preferences));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MivorioPreferencesActivity.class.getName(),
            intent.getComponent().getClassName());
        // CLEAR_TOP reuses an open preferences screen instead of stacking another.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MivorioPreferencesActivity preferences =
            Robolectric.buildActivity(MivorioPreferencesActivity.class, intent).setup().get();
        ListView list = preferences.getListView();
        CheckBoxPreference checkbox = (CheckBoxPreference) list.getAdapter().getItem(0);
        assertEquals(preferences.getString(R.string.preference_analytics), checkbox.getTitle());
        // Row 0 starts unchecked, so one click stores true under the checkbox's key. Reading with
        // false as the default makes the check fail if nothing was saved.
        list.performItemClick(null, 0, 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(preferences)
            .getBoolean(checkbox.getKey(), false));
    }

    @Test
    public void aboutDialogShowsItsTexts() {
        Website245290 activity = WebsiteTest.launch();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        // Runs pending main-thread work so the dialog is shown before it is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About Website245290", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", text(dialog, R.id.app_version));
        assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.3.0/321", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2015", text(dialog, R.id.copyright));
        assertEquals("Made with Mivorio", text(dialog, R.id.about_mivorio));
        // Sections with nothing to show are hidden, not merely left empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.custom_text).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());

        // The logo carries AboutClickListener, so the click queues a view intent for the fixed
        // profile page.
        dialog.findViewById(R.id.mivorio_logo).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.developer.example/profiles/sampledev", page.getDataString());
    }

    @Test
    public void versionIsEmptyWhenPackageIsUnknown() {
        // The overridden package name makes the package lookup fail; getVersionName then gives an
        // empty string rather than throwing.
        assertEquals("", VersionHelper.getVersionName(
            new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public String getPackageName() {
                    return "com.mivorio.unknown";
                }
            }));
    }

    /**
     * Reads a dialog TextView's text; an id with no view gives NullPointerException.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
