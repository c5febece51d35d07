/*
 * Describes one house attached to a complaint result: its community name, listing id and type, a
 * text description and a photo address.
 */
package com.solvidor.datang.model.entity;

public class ComplatintHouseModel {
    private String buildName;//小区名称
    /**
     * caseId and caseType are ints, so an unset value reads as 0 rather than null, unlike the
     * string fields.
     */
    private int caseId;//房源id
    private int caseType;
    private String houseInfo;//房源描述信息
    private String photoAddr;//房源图片

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }
}
