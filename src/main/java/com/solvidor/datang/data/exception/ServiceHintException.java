/*
 * Checked exception whose no-argument form holds an empty message; ErrorMessageFactory does not
 * match it, so create returns null.
 */
package com.solvidor.datang.data.exception;

//服务器提示
public class ServiceHintException extends Exception {
    public ServiceHintException() {
        super("");
    }

    public ServiceHintException(String msg) {
        super(msg);
    }

}
