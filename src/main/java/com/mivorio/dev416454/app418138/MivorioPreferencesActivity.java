/*
 * Preference screen inflated from the preferences XML resource after the superclass has set up the
 * activity; its entries save to the default shared preferences.
 */
package com.mivorio.dev416454.app418138;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The app's preferences screen
 */
public class MivorioPreferencesActivity extends SherlockPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
