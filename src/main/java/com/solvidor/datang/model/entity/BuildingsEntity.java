package com.solvidor.datang.model.entity;

public class BuildingsEntity {
    private Integer houseId;
    private Integer caseType;
    private String houseFloor;
    private String houseRoof;
    private String houseNum;
    private String houseUnit;

    public BuildingsEntity() {
    }

    public BuildingsEntity(Integer houseId, Integer caseType, String houseFloor, String houseRoof, String houseNum, String houseUnit) {
        this.houseId = houseId;
        this.caseType = caseType;
        this.houseFloor = houseFloor;
        this.houseRoof = houseRoof;
        this.houseNum = houseNum;
        this.houseUnit = houseUnit;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getHouseUnit() {
        return houseUnit;
    }
}
