/*
 * Holds building location fields and a rule value, with plain getters and setters. Gson reads and
 * writes the building field under the JSON key buildRoof, and every other field under its own
 * name.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;

public class BorrowKeyVerificationBody {
    @SerializedName("buildRoof")
    private String buildBuilding;
    private String buildFloor;
    /**
     * buildId and propertyRule are boxed Integers, so each stays null until set, and unboxing
     * either one without a check would throw.
     */
    private Integer buildId;
    private String buildNum;
    private String buildUnit;

    private Integer propertyRule;

    public String getBuildBuilding() {
        return buildBuilding;
    }

    public void setBuildBuilding(String buildBuilding) {
        this.buildBuilding = buildBuilding;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    public Integer getPropertyRule() {
        return propertyRule;
    }

    public void setPropertyRule(Integer propertyRule) {
        this.propertyRule = propertyRule;
    }
}
