/*
 * Checked exception with no message or cause, so getMessage returns null.
 */
package com.solvidor.datang.data.exception;

public class UnknownException extends Exception {

    public UnknownException() {
        super();
    }
}
