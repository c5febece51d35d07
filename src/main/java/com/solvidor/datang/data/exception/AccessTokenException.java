/*
 * Checked exception that carries only the message given to its constructor.
 */
package com.solvidor.datang.data.exception;

public class AccessTokenException extends Exception {
    public AccessTokenException(String msg) {
        super(msg);
    }
}
