package com.solvidor.datang.model.body;

public class TrackMediaBody {
    private String caseId;
    private String caseType;
    private String creatorUid;
    private String trackId;
    private String trackType;
    private String hasHouseOwnership;

    public TrackMediaBody(int caseId, int caseType, int creatorUid, int trackId, String trackType) {
        this.caseId = String.valueOf(caseId);
        this.caseType = String.valueOf(caseType);
        this.creatorUid = String.valueOf(creatorUid);
        this.trackId = String.valueOf(trackId);
        this.trackType = trackType;
    }

    public TrackMediaBody(int caseId, Integer caseType, int creatorUid, int trackId, String trackType) {
        this.caseId = String.valueOf(caseId);
        this.caseType = caseType == null ? null : String.valueOf(caseType);
        this.creatorUid = String.valueOf(creatorUid);
        this.trackId = String.valueOf(trackId);
        this.trackType = trackType;
    }

    public TrackMediaBody(int caseId, int caseType, int creatorUid, int trackId, String trackType, String hasHouseOwnership) {
        this.caseId = String.valueOf(caseId);
        this.caseType = String.valueOf(caseType);
        this.creatorUid = String.valueOf(creatorUid);
        this.trackId = String.valueOf(trackId);
        this.trackType = trackType;
        this.hasHouseOwnership = hasHouseOwnership;
    }

    public TrackMediaBody(String caseId, int caseType, String creatorUid, String trackId, String trackType, String hasHouseOwnership) {
        this.caseId = caseId;
        this.caseType = String.valueOf(caseType);
        this.creatorUid = creatorUid;
        this.trackId = trackId;
        this.trackType = trackType;
        this.hasHouseOwnership = hasHouseOwnership;
    }

    public TrackMediaBody(String caseId, String caseType, String creatorUid, String trackId, String trackType, String hasHouseOwnership) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.creatorUid = creatorUid;
        this.trackId = trackId;
        this.trackType = trackType;
        this.hasHouseOwnership = hasHouseOwnership;
    }
}
