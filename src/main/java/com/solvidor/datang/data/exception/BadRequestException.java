/*
 * Checked exception with no message, so getMessage returns null.
 */
package com.solvidor.datang.data.exception;

public class BadRequestException extends Exception {
    public BadRequestException() {
    }
}
