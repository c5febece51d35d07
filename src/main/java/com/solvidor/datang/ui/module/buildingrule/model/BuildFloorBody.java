package com.solvidor.datang.ui.module.buildingrule.model;

public class BuildFloorBody {
    private String buildFloor;
    private String sysBuildFloor;
    private String floorUseage;
    private String buildingSetFloorId;
    private int buildId;
    private int buildingSetUnitId;
    private Integer buildingSetRoofId;

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

    public void setSysBuildFloor(String sysBuildFloor) {
        this.sysBuildFloor = sysBuildFloor;
    }

    public void setFloorUseage(String floorUseage) {
        this.floorUseage = floorUseage;
    }

    public void setBuildingSetFloorId(String buildingSetFloorId) {
        this.buildingSetFloorId = buildingSetFloorId;
    }
}
