package com.mivorio.dev416454.app418138;

/**
 * Holds the shared instance of Sentinel
 *
 */
final class SentinelHolder {

    /**
     * The instance of Sentinel
     */
    public static final Sentinel sentinel = new Sentinel();
}
