package com.solvidor.datang.utils.valuecheck;

/**
 * description 值校验不通过，message为提示信息
 */
public class NotInvalidateException extends Exception {

    public NotInvalidateException(String message) {
        super(message);
    }
}
