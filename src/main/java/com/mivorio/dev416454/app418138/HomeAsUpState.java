/*
 * Plain mutable flag pair: whether home-as-up was decided, and the decision.
 */
package com.mivorio.dev416454.app418138;

/**
 * Whether the home-as-up decision has been made, and what it was
 */
final class HomeAsUpState {

    boolean initialized;

    boolean useHomeAsUp;
}
