/*
 * Plain Gson-mapped reply for a sign-in, viewing or follow-up check: a message, whether audit is
 * required, the auditor id, the user for the no-audit case and a viewing id.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @类描述：签到，留看，跟进检验客户分配
 */

public class HouseCustTrackModel {
    /** 提示信息，自定义 */
    @SerializedName(value = "transPlateInfo", alternate = "msg")
    private String msg;
    /** 是否需要审核，true：需要审核 */
    private boolean needAudit;
    /** 审核人id */
    private String auditId;
    /** 如果不需要请审核，给出的无需审核人 */
    private String withoutAuditUser;

    /**
     * 二次带看的d底备件id
     */
    private int makeLookId;

    /**
     * Gson fills msg from "transPlateInfo" or the alternate "msg".
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Defaults to false when the JSON omits it.
     */
    public boolean isNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(boolean needAudit) {
        this.needAudit = needAudit;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getWithoutAuditUser() {
        return withoutAuditUser;
    }

    public void setWithoutAuditUser(String withoutAuditUser) {
        this.withoutAuditUser = withoutAuditUser;
    }

    /**
     * Returns 0 when the JSON had no value, since the field is a primitive int.
     */
    public int getMakeLookId() {
        return makeLookId;
    }

    public void setMakeLookId(int makeLookId) {
        this.makeLookId = makeLookId;
    }
}
