package com.mivorio.dev416454.app418138;

public final class Marker {

    private Marker() {
    };

    /**
     * Package-level route to the private constructor; the byte argument is ignored.
     */
    Marker(byte unused) {
        this();
    }

}
