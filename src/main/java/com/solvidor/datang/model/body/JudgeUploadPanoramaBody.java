package com.solvidor.datang.model.body;

public class JudgeUploadPanoramaBody {
    private String cameraType;
    private String houseId;
    private String houseType;

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }
}
