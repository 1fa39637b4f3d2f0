package com.mivorio.dev416454.app418138;

/**
 * Styleable attribute arrays of the app's custom views
 */
final class Styleable {

    /**
     * Index 0 is the panel's duration
     */
    static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
