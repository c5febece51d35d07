package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildModel {
    private String panoramaThumb;
    private String photoUrl;
    private String buildName;
    private String regionName;
    private String sectionName;
    private String houseUsage;
    private String averagePrice;
    private int priceTotalMax;
    private int priceTotalMin;
    private String priceUnit;
    private String areaMin;
    private String areaMax;
    private String commission;
    private int withLiveVideo;
    private String liveStatus;
    private String action4Android;
    private String actionType;
    private int buildId;

    public String getPanoramaThumb() {
        return panoramaThumb;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public int getPriceTotalMax() {
        return priceTotalMax;
    }

    public int getPriceTotalMin() {
        return priceTotalMin;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public String getCommission() {
        return commission;
    }

    public int getWithLiveVideo() {
        return withLiveVideo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public String getActionType() {
        return actionType;
    }

    public int getBuildId() {
        return buildId;
    }
}
