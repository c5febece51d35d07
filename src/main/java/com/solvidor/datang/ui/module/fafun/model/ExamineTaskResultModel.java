/*
 * Holds one audit result: an audit status code with its display text, a sequence string and a
 * result status. It is Serializable, so it can be put into an Intent or Bundle extra. All four
 * fields are strings with no defaults, so any of them may be null.
 */
package com.solvidor.datang.ui.module.fafun.model;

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
