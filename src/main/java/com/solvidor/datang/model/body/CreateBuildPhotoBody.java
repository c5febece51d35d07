package com.solvidor.datang.model.body;

public class CreateBuildPhotoBody {
    private int buildId;
    private String filePath;
    private String photoType;

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}
