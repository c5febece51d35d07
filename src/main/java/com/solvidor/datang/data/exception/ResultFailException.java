/*
 * Checked exception whose message ErrorMessageFactory shows as-is; the no-argument form gives an
 * empty message.
 */
package com.solvidor.datang.data.exception;

//接口返回结果错误时的异常
public class ResultFailException extends Exception {
    public ResultFailException() {
        super("");
    }

    public ResultFailException(String msg) {
        super(msg);
    }

}
