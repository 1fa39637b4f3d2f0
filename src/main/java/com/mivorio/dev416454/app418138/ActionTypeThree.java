/*
 * Final subclass of BaseType whose body declares no members.
 */
package com.mivorio.dev416454.app418138;

public final class ActionTypeThree extends BaseType {

}
