/*
 * Turns an exception into a user-facing message string, or null when no case applies.
 */
package com.solvidor.datang.data.exception;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 描述：异常信息转换类
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * Types are checked in order: JSON syntax errors and network failures (unknown host, refused
     * connection, socket timeout) map to fixed texts, HttpException yields null, and
     * ResultFailException passes its own message through; e.g. one built with no argument returns
     * "".
     */
    public static String create(Exception exception) {
        String errorMsg = null;

        if (exception instanceof JsonSyntaxException) {
            errorMsg = "数据异常";
        } else if (exception instanceof HttpException) {
            // HTTP errors yield no message
        } else if (exception instanceof UnknownHostException || exception instanceof ConnectException || exception instanceof SocketTimeoutException) {
            //无网络的异常处理
            errorMsg = "网络不给力，请检查网络设置";
        } else if (exception instanceof ResultFailException) {
            //错误码失败时，提示客户错误信息提示
            errorMsg = exception.getMessage();
        } else {
            // Any other exception, BusinessException included, is printed and null is returned, so
            // callers must handle a null message.
            exception.printStackTrace();
        }

        return errorMsg;
    }
}
