package com.mivorio.dev416454.app418138;

/**
 * Stand-in for the settings of the maker's analytics add-on, which this app does not include.
 */
public final class AnalyticsSettings {

    private AnalyticsSettings() {
    }

    public static void load() {
    }
}
