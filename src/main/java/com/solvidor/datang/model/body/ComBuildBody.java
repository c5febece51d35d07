package com.solvidor.datang.model.body;

public class ComBuildBody {
    private String buildName;
    private int userId;
    private int deptId;
    private String positionX;
    private String positionY;
    private String buildAddr;
    private Byte buildRound;
    private String cityId;
    private int buildRegion;
    private int sectionId;

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public void setBuildRound(Byte buildRound) {
        this.buildRound = buildRound;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setBuildRegion(int buildRegion) {
        this.buildRegion = buildRegion;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
