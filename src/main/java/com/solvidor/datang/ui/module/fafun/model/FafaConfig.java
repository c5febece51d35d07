/*
 * Serializable settings object filled by Gson from JSON. Two fields are bound to JSON keys that
 * differ from their Java names.
 */
package com.solvidor.datang.ui.module.fafun.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FafaConfig implements Serializable {
    /**
     * Both timing values stay strings as received, so callers must parse them and handle null or
     * non-numeric text.
     */
    private String outTime;
    private String retryTime;
    /**
     * Gson reads and writes this field under the key fafaCheckRuleVerNo, so renaming the Java
     * field does not change the JSON key.
     */
    @SerializedName("fafaCheckRuleVerNo")
    private String jsFileMD5;
    @SerializedName("fafaCheckRuleJsUrl")
    private String jsFileUrl;

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(String retryTime) {
        this.retryTime = retryTime;
    }

    public String getJsFileMD5() {
        return jsFileMD5;
    }

    public void setJsFileMD5(String jsFileMD5) {
        this.jsFileMD5 = jsFileMD5;
    }

    public String getJsFileUrl() {
        return jsFileUrl;
    }

    public void setJsFileUrl(String jsFileUrl) {
        this.jsFileUrl = jsFileUrl;
    }
}
