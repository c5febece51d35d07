/*
 * Four no-argument lock notifications that an implementer receives, with no data passed.
 */
package com.solvidor.datang.utils;

public interface BuildLockCallback {

    void lockCallBack();

    void unLockCallBack();

    void getLockSuccessCallBack();

    void getLockUnfaildCallBack();
}
