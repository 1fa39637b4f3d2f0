package com.mivorio.dev416454.app418138;

/**
 * Exception carrying an error source and an error code
 *
 */
public final class AppException extends Exception {

    /**
     * The source of the error
     */
    final ErrorSource source;

    /**
     * The error code
     */
    private int code = 0;

    /**
     * Create a new AppException with a source, a message and an error code
     *
     * @param source
     *            The source of the error
     * @param message
     *            The message
     * @param code
     *            The code as an integer
     */
    public AppException(ErrorSource source, String message, int code) {
        super(message);
        this.source = source;
        // The code is stored as given, with no range check; zero and negative values come back
        // unchanged from getCode.
        this.code = code;
    }

    /**
     * Get the error code
     *
     * @return The error code
     */
    public final int getCode() {
        return code;
    }
}
