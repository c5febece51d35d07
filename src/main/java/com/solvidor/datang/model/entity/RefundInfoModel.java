/*
 * Holds a refund flag, a text content and one more String, with plain accessors.
 */
package com.solvidor.datang.model.entity;

public class RefundInfoModel {
    /**
     * isRefund : true
     */

    private String content;

    /**
     * Named isRefund, so the accessors are isRefund() and setRefund(); the flag is false until
     * set.
     */
    private boolean isRefund;

    /**
     * Null when never set; no format is checked.
     */
    private String itmentLetterUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public String getItmentLetterUrl() {
        return itmentLetterUrl;
    }

    public void setItmentLetterUrl(String itmentLetterUrl) {
        this.itmentLetterUrl = itmentLetterUrl;
    }
}
