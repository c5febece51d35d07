package com.solvidor.datang.model.entity;

public class StatisticsRankDetailFunCanItemChildModel {
    private String caseId;
    private int caseType;
    private String coreSellPoint;
    private String creationTime;
    private String deptName;
    private String fitmentDescribe;
    private int fkPhotoCount;
    private String hasHouseOwnership;
    private String layoutIntroduce;
    private String organizationName;
    private String otherInfo;
    private String propertyRights;
    private String trackId;
    private String trackResult;
    private String trackType;
    private String userId;
    private String userName;
    private String vrPhoto;

    public String getCaseId() {
        return caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCoreSellPoint() {
        return coreSellPoint;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFitmentDescribe() {
        return fitmentDescribe;
    }

    public int getFkPhotoCount() {
        return fkPhotoCount;
    }

    public String getHasHouseOwnership() {
        return hasHouseOwnership;
    }

    public String getLayoutIntroduce() {
        return layoutIntroduce;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getPropertyRights() {
        return propertyRights;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackResult() {
        return trackResult;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVrPhoto() {
        return vrPhoto;
    }
}
