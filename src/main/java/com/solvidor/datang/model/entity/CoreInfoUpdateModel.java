/*
 * Holds what a core-information update returns: a track id and content, an audit id, and whether
 * an audit is needed.
 */
package com.solvidor.datang.model.entity;

/**
 * 核心信息更新后返回的轨迹与审核信息
 */
public class CoreInfoUpdateModel {
    //轨迹ID
    private int trackId;
    /**
     * These three fields are Strings; needAudit in particular is not a boolean and is returned
     * exactly as received.
     */
    private String trackContent;
    private String auditId;
    private String needAudit;

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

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
}
