package com.solvidor.datang.model.body;

public class TrackMediaBody {
    private int caseId;
    private int caseType;
    private int creatorUid;
    private int trackId;
    private String trackType;
    private int userId;
    private String hasHouseOwnership;

    public TrackMediaBody(int caseId, int caseType, int creatorUid, int trackId, String trackType) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.creatorUid = creatorUid;
        this.trackId = trackId;
        this.trackType = trackType;
    }

    public TrackMediaBody(int caseId, Integer caseType, int creatorUid, int trackId, String trackType) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.creatorUid = creatorUid;
        this.trackId = trackId;
        this.trackType = trackType;
    }

    public TrackMediaBody(int caseId, int caseType, int userId, int trackId, String trackType, String hasHouseOwnership) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.userId = userId;
        this.trackId = trackId;
        this.trackType = trackType;
        this.hasHouseOwnership = hasHouseOwnership;
    }
}
