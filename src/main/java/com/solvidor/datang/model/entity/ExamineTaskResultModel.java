/*
 * Plain holder for four strings describing an audit result, each with a getter and setter and no
 * checks or conversion. It implements Serializable without an explicit serialVersionUID, so Java
 * serialization derives one from the class shape. Changing the fields therefore makes previously
 * serialized forms unreadable.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class ExamineTaskResultModel implements Serializable {
    private String auditStatus;
    private String auditStatusCn;
    private String seq;
    private String resultStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusCn() {
        return auditStatusCn;
    }

    public void setAuditStatusCn(String auditStatusCn) {
        this.auditStatusCn = auditStatusCn;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
