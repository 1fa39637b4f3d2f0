package com.mivorio.dev416454.app418138;

import android.content.Context;

/**
 * Provides an array of class names
 *
 */
public interface ClassNameProvider {

    /**
     * Get the class name array
     *
     * @param context The context
     * @return The class name array
     */
    String[] getClassNamesArray(Context context);
}
