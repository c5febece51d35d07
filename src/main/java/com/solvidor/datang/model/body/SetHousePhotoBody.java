package com.solvidor.datang.model.body;

public class SetHousePhotoBody {
    private int caseType;
    private int caseId;
    private int photoId;

    public SetHousePhotoBody(int caseType, int caseId, int photoId) {
        this.caseType = caseType;
        this.caseId = caseId;
        this.photoId = photoId;
    }
}
