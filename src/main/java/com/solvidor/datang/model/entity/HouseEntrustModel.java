package com.solvidor.datang.model.entity;

public class HouseEntrustModel {
    private String brokerBuTieMoney;
    private String brokerMoney;
    private String buildName;
    private String caseType;
    private String complainStatus;
    private String delStatus;
    private String houseArea;
    private String houseFloor;
    private String houseFloors;
    private String houseHall;
    private String houseId;
    private String houseMoney;
    private String houseRoom;
    private String houseSubject;
    private String houseTotalPrice;
    private String houseUseageCn;
    private String onlinePayMoney;
    private String priceUnitCn;
    private String pushLogId;
    private String reSource;
    private String recomHouseTime;
    private String recomInfoId;
    private String redMoney;
    private String regionName;
    private String seeStatus;
    private String shareMoney;
    private String thumbUrl;
    private String tips;

    public String getBrokerBuTieMoney() {
        return brokerBuTieMoney;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public String getOnlinePayMoney() {
        return onlinePayMoney;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public String getReSource() {
        return reSource;
    }

    public String getRecomHouseTime() {
        return recomHouseTime;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSeeStatus() {
        return seeStatus;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTips() {
        return tips;
    }
}
