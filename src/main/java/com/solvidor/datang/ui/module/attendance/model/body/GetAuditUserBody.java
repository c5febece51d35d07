/*
 * A mutable holder for three String values with plain getters and setters and no checks; any field
 * never set reads back as null, and no format is enforced on the day value.
 */
package com.solvidor.datang.ui.module.attendance.model.body;

public class GetAuditUserBody {

    private String auditResource;//类型

    private String auditType;

    private String targetDay;

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getTargetDay() {
        return targetDay;
    }

    public void setTargetDay(String targetDay) {
        this.targetDay = targetDay;
    }
}
