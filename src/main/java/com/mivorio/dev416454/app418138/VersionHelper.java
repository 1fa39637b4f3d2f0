package com.mivorio.dev416454.app418138;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Used to fetch the version name of the app
 *
 */
final class VersionHelper {

    /**
     * Get the version name from the package info
     *
     * @param context the context to use
     * @return the version name, or an empty string if the package info can't be read
     */
    static String getVersionName(Context context) {

        // Returned unchanged when the package lookup fails.
        String versionName = "";

        // Try to fetch the version name
        try {
            // Looks up this app's own package; only versionName is read from the result.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = info.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            // Can't happen, just eat it
        }

        return versionName;
    }
}
