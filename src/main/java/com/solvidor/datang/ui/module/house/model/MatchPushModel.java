package com.solvidor.datang.ui.module.house.model;

public class MatchPushModel {
    private String houseArchiveid;
    private String custCaseType;
    private String houseId;
    private String houseUsage;
    private String cityShareStatus;
    private String companyId;
    private String userId;
    private String score;
    private String HThumbUrl;
    private String HRoom;
    private String HHall;
    private String HWei;
    private String HArea;
    private String HBuildName;
    private String HTotalPrice;
    private String HPriceUnit;
    private String HUnitPrice;
    private String HFloors;
    private String HFloor;
    private String cooperateRatio;
    private String CName;
    private String custSex;
    private String CAreaLow;
    private String CAreaHigh;
    private String CRoom;
    private String CRoom1;
    private String CRegionName;
    private String CBuildName;
    private String custArchiveId;
    private String android_router_url;
    private String matchTip;
    private String funCount;
    private String higherScore;
    private String hRegionName;
    private String cUseage;
    private String cUsageCn;

    public String getHouseArchiveid() {
        return houseArchiveid;
    }

    public String getCustCaseType() {
        return custCaseType;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public String getCityShareStatus() {
        return cityShareStatus;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getScore() {
        return score;
    }

    public String getHThumbUrl() {
        return HThumbUrl;
    }

    public String getHRoom() {
        return HRoom;
    }

    public String getHHall() {
        return HHall;
    }

    public String getHWei() {
        return HWei;
    }

    public String getHArea() {
        return HArea;
    }

    public String getHBuildName() {
        return HBuildName;
    }

    public String getHTotalPrice() {
        return HTotalPrice;
    }

    public String getHPriceUnit() {
        return HPriceUnit;
    }

    public String getHUnitPrice() {
        return HUnitPrice;
    }

    public String getHFloors() {
        return HFloors;
    }

    public String getHFloor() {
        return HFloor;
    }

    public String getCooperateRatio() {
        return cooperateRatio;
    }

    public String getCName() {
        return CName;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getCAreaLow() {
        return CAreaLow;
    }

    public String getCAreaHigh() {
        return CAreaHigh;
    }

    public String getCRoom() {
        return CRoom;
    }

    public String getCRoom1() {
        return CRoom1;
    }

    public String getCRegionName() {
        return CRegionName;
    }

    public String getCBuildName() {
        return CBuildName;
    }

    public String getCustArchiveId() {
        return custArchiveId;
    }

    public String getAndroid_router_url() {
        return android_router_url;
    }

    public String getMatchTip() {
        return matchTip;
    }

    public String getFunCount() {
        return funCount;
    }

    public String getHigherScore() {
        return higherScore;
    }

    public String gethRegionName() {
        return hRegionName;
    }

    public String getcUseage() {
        return cUseage;
    }

    public String getcUsageCn() {
        return cUsageCn;
    }
}
