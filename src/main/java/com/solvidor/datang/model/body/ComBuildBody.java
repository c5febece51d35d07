package com.solvidor.datang.model.body;

public class ComBuildBody {
    private String buildName;
    private int userId;
    private int deptId;
    private String positionX;
    private String positionY;
    private String buildAddr;
    private Byte buildRound;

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
}
