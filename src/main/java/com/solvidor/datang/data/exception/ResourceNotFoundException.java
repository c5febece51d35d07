/*
 * Checked exception that carries only the message given to its constructor.
 */
package com.solvidor.datang.data.exception;

public class ResourceNotFoundException extends Exception {
    public ResourceNotFoundException(String msg) {
        super(msg);
    }
}
