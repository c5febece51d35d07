/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which is not served. A
 * sign-in service: the SDK login succeeds, and the face check is reported as not passed unless a
 * test's own call (WbCloudFaceVerifySdk.setCheckPassed) sets it.
 */
package com.webank.facelight.contants;

public class WbFaceError {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
