/*
 * Checked exception that carries only the message given to its constructor.
 */
package com.solvidor.datang.data.exception;

public class DException extends Exception {

    public DException(String detailMessage) {
        super(detailMessage);
    }
}
