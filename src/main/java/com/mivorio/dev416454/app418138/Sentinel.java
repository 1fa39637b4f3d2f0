package com.mivorio.dev416454.app418138;

public final class Sentinel {

    private Sentinel() {
    }

    /**
     * Package-level route to the private constructor; the byte argument is ignored.
     */
    Sentinel(byte unused) {
        this();
    }
}
