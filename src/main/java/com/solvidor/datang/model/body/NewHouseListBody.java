package com.solvidor.datang.model.body;

public class NewHouseListBody {
    private int pageOffset;
    private int pageRows;
    private int requestSource;
    private int buildSorce;
    private Integer operatorType;
    private String sourceType;
    private String houseUsage;
    private String priceMin;
    private String priceMax;
    private String cityId;
    private String regionId;
    private String buildId;
    private int isWeiStore;

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setRequestSource(int requestSource) {
        this.requestSource = requestSource;
    }

    public void setBuildSorce(int buildSorce) {
        this.buildSorce = buildSorce;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setIsWeiStore(int isWeiStore) {
        this.isWeiStore = isWeiStore;
    }
}
