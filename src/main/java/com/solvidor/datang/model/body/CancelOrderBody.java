/*
 * Holds a cancel reason, its tag index and a push log id for a cancellation, with getters and
 * setters only.
 */
package com.solvidor.datang.model.body;

public class CancelOrderBody {
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTagIndex() {
        return cancelTagIndex;
    }

    public void setCancelTagIndex(String cancelTagIndex) {
        this.cancelTagIndex = cancelTagIndex;
    }

    /**
     * 标签需要和原因关联
     */
    private String cancelTagIndex;

    /**
     * A primitive int, so it reads 0 until setPushLogId is called.
     */
    private int pushLogId;

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }
}
