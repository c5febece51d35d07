/*
 * Checked exception pairing a message with an integer error code and an ApiResult.Ext payload,
 * both changeable through setters after construction; ErrorMessageFactory does not match it, so
 * create returns null for it.
 */
package com.solvidor.datang.data.exception;

import com.solvidor.datang.model.entity.ApiResult;

public class BusinessException extends Exception {

    private int errorCode;

    private ApiResult.Ext ext;

    public BusinessException(String message, int errorCode, ApiResult.Ext ext) {
        super(message);
        this.errorCode = errorCode;
        this.ext = ext;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ApiResult.Ext getExt() {
        return ext;
    }

    public void setExt(ApiResult.Ext ext) {
        this.ext = ext;
    }
}
