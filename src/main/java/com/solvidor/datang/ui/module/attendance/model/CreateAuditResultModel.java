/*
 * Serializable result of creating an audit entry. All three fields are strings, including the
 * needAudit flag.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;

public class CreateAuditResultModel implements Serializable{
    private String auditId; // 当次创建的auditId，根据此auditId判断是否审核登记成功
    /**
     * Compare it with equals("1") or equals("0"), not with ==, because it is a String.
     */
    private String needAudit; // 是否需要审核，1-不需要，0-需要（审核登记后的状态）
    private String withoutAuditUser; // （无需审核的人员，根据needAudit=1才有此字段）

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(String needAudit) {
        this.needAudit = needAudit;
    }

    public String getWithoutAuditUser() {
        return withoutAuditUser;
    }

    public void setWithoutAuditUser(String withoutAuditUser) {
        this.withoutAuditUser = withoutAuditUser;
    }
}
