package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.List;

public class BuildRoofListBody {
    private int buildingManagerId;
    private String buildRoofName;
    private int buildId;
    private List<BuildRoomListBody> roofs;

    public void setBuildingManagerId(int buildingManagerId) {
        this.buildingManagerId = buildingManagerId;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public void setRoofs(List<BuildRoomListBody> roofs) {
        this.roofs = roofs;
    }
}
