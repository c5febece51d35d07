/*
 * Checked exception for input/output failures, optionally wrapping the underlying cause.
 */
package com.solvidor.datang.utils.theta;

public class ThetaIOException extends Exception {

    public ThetaIOException(String message) {
        super(message);
    }

    public ThetaIOException(String message, Throwable e) {
        super(message, e);
    }
}
