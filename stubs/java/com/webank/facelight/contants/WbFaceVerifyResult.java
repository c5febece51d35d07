/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which is not served. A
 * sign-in service: the SDK login succeeds, and the face check is reported as not passed unless a
 * test's own call (WbCloudFaceVerifySdk.setCheckPassed) sets it.
 */
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Why the check did not pass; null when it passed. */
    public WbFaceError getError() {
        return error;
    }
}
