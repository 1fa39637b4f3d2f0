package com.mivorio.dev416454.app418138;

public final class Marker {

    Marker() {
    }

}
