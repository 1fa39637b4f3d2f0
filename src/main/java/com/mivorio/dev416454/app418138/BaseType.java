/*
 * Abstract base of the four ActionType classes, with only a protected no-argument constructor.
 */
package com.mivorio.dev416454.app418138;

public abstract class BaseType {

    protected BaseType() {
    }
}
