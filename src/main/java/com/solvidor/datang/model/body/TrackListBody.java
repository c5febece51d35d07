package com.solvidor.datang.model.body;

public class TrackListBody {
    private int caseType;
    private boolean myTrack;
    private int pageOffset;
    private boolean queryHistory;
    private int caseId;
    private String trackTime;
    private String trackType;
    private String trackModule;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setMyTrack(boolean myTrack) {
        this.myTrack = myTrack;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setQueryHistory(boolean queryHistory) {
        this.queryHistory = queryHistory;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setTrackModule(String trackModule) {
        this.trackModule = trackModule;
    }
}
