package com.mivorio.dev416454.app418138;

/**
 * Holds the shared instance of Marker
 *
 */
final class MarkerHolder {

    /**
     * The single instance of Marker
     */
    public static final Marker marker = new Marker();

}
