/*
 * Plain holder for the basic details of a new build: dates, names, addresses, price text,
 * standards, area, project figures, descriptions and two position values. Every value except the
 * two positions is a String and is stored exactly as set, with no parsing, validation or null
 * substitution. The class is not Parcelable, so passing it between Android components needs
 * another mechanism.
 */
package com.solvidor.datang.model.entity;

public class NewBuildBasicDetailModel {

    /**
     * Both date fields are text, so any date format passes through unchanged, and no ordering
     * between openDate and submitDate is enforced.
     */
    private String openDate;
    private String submitDate;
    private String devloperName;
    private String buildAddr;
    private String sellAddr;
    /**
     * Price is kept as free text, not a number, so no arithmetic or comparison can be done on it
     * without parsing elsewhere.
     */
    private String priceText;
    private String costStandard;
    private String buildType;
    private String buildFitment;
    private String rightYears;
    /**
     * Area and project figures are Strings as well, so values with units or blank values are
     * stored just as received.
     */
    private String constractArea;
    private String projectSpace;
    private String projectGreen;
    private String projectCover;
    private String carsCase;
    private String buildDescript;
    private String addCase;
    /**
     * positionX and positionY are primitive doubles, so an unset value reads as 0.0 instead of
     * null, unlike every String field here. A real 0.0 cannot be told apart from a missing value.
     */
    private double positionX;
    private double positionY;

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getDevloperName() {
        return devloperName;
    }

    public void setDevloperName(String devloperName) {
        this.devloperName = devloperName;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getSellAddr() {
        return sellAddr;
    }

    public void setSellAddr(String sellAddr) {
        this.sellAddr = sellAddr;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getCostStandard() {
        return costStandard;
    }

    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildFitment() {
        return buildFitment;
    }

    public void setBuildFitment(String buildFitment) {
        this.buildFitment = buildFitment;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getConstractArea() {
        return constractArea;
    }

    public void setConstractArea(String constractArea) {
        this.constractArea = constractArea;
    }

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    public String getProjectCover() {
        return projectCover;
    }

    public void setProjectCover(String projectCover) {
        this.projectCover = projectCover;
    }

    public String getCarsCase() {
        return carsCase;
    }

    public void setCarsCase(String carsCase) {
        this.carsCase = carsCase;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getAddCase() {
        return addCase;
    }

    public void setAddCase(String addCase) {
        this.addCase = addCase;
    }

    /**
     * Returns 0.0 when setPositionX was never called.
     */
    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }
}
