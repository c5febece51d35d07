package com.solvidor.datang.ui.module.house.model;

import com.solvidor.datang.frame.DicDefinition;

public class MatchPushModel {
    private String houseArchiveid;
    private String custCaseType;
    private String houseId;
    private String houseUsage;
    private String cityShareStatus;
    private String companyId;
    private String userId;
    private String score;
    private String hThumbUrl;
    private String hRoom;
    private String hHall;
    private String hWei;
    private String hArea;
    private String hBuildName;
    private String hTotalPrice;
    private String hPriceUnit;
    private String hUnitPrice;
    private String hFloors;
    private String hFloor;
    private String cooperateRatio;
    private String cName;
    private String custSex;
    private String cAreaLow;
    private String cAreaHigh;
    private String cRoom;
    private String cRoom1;
    private String cRegionName;
    private String cBuildName;
    private String custArchiveId;
    private String android_router_url;
    private String matchTip;
    private String funCount;
    private String higherScore;
    private String hRegionName;
    private String cUseage;
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "cUseage")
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
        return hThumbUrl;
    }

    public String getHRoom() {
        return hRoom;
    }

    public String getHHall() {
        return hHall;
    }

    public String getHWei() {
        return hWei;
    }

    public String getHArea() {
        return hArea;
    }

    public String getHBuildName() {
        return hBuildName;
    }

    public String getHTotalPrice() {
        return hTotalPrice;
    }

    public String getHPriceUnit() {
        return hPriceUnit;
    }

    public String getHUnitPrice() {
        return hUnitPrice;
    }

    public String getHFloors() {
        return hFloors;
    }

    public String getHFloor() {
        return hFloor;
    }

    public String getCooperateRatio() {
        return cooperateRatio;
    }

    public String getCName() {
        return cName;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getCAreaLow() {
        return cAreaLow;
    }

    public String getCAreaHigh() {
        return cAreaHigh;
    }

    public String getCRoom() {
        return cRoom;
    }

    public String getCRoom1() {
        return cRoom1;
    }

    public String getCRegionName() {
        return cRegionName;
    }

    public String getCBuildName() {
        return cBuildName;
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
