/*
 * Maps an approval-status JSON response through Gson into two string fields, and each field
 * accepts either of two JSON key names.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * When serializing, Gson writes the primary names userRight and checkFlag rather than the
 * alternates.
 */
public class ApproveResultModel {

    /**
     * 是否通过初级审核
     */
    @SerializedName(value = "userRight", alternate = "userHonest")
    private String isPassReview;


    /**
     * 人工审核状态
     */
    @SerializedName(value = "checkFlag", alternate = "rqsAptitudeStatus")
    private String manualAuditStatus;

    public String getIsPassReview() {
        return isPassReview;
    }

    public void setIsPassReview(String isPassReview) {
        this.isPassReview = isPassReview;
    }

    public String getManualAuditStatus() {
        return manualAuditStatus;
    }

    public void setManualAuditStatus(String manualAuditStatus) {
        this.manualAuditStatus = manualAuditStatus;
    }
}
