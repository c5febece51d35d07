/*
 * Request body for adding a track entry, holding a case id and type, the entry text and a track
 * id. All accessors are plain.
 */
package com.solvidor.datang.model.body;

/**
 * @描述: 添加私客轨迹
 */
public class PrivateTrackBody {
    /**
     * All three ids and the type are primitive ints, so any left unset are sent as 0.
     */
    private int caseId;//客源ERP id
    private int caseType;//客源类型  1-出售，2-出租
    private String trackContent;//跟进内容
    private int trackId;//私客ERP ID

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }
}
