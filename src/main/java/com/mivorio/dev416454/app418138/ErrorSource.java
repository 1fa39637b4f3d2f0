package com.mivorio.dev416454.app418138;

/**
 * The source of an AppException
 */
public final class ErrorSource {
}
