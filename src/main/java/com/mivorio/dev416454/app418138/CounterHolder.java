/*
 * Two package-visible static int counters, both starting at zero by Java default.
 */
package com.mivorio.dev416454.app418138;

public final class CounterHolder {

    static int firstCounter;

    static int secondCounter;
}
