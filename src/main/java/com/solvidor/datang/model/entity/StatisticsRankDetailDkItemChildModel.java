package com.solvidor.datang.model.entity;

public class StatisticsRankDetailDkItemChildModel {
    private String buildName;
    private String caseId;
    private int caseType;
    private String creationTime;
    private int dkPhotoCount;
    private String hasHouseOwnership;
    private String houseArea;
    private String housePriceUnitCn;
    private String houseRoom;
    private String houseTotalPrice;
    private String trackId;
    private String trackResult;
    private String trackType;
    private String userId;

    public String getBuildName() {
        return buildName;
    }

    public String getCaseId() {
        return caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getDkPhotoCount() {
        return dkPhotoCount;
    }

    public String getHasHouseOwnership() {
        return hasHouseOwnership;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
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
}
