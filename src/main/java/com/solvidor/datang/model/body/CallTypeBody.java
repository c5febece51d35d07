/*
 * Plain holder for ids and type strings describing a call target, exposed only through getters and
 * setters that store values with no checks.
 */
package com.solvidor.datang.model.body;

public class CallTypeBody {
    /**
     * agencyHouseUserId, cityId and customerChartCount are primitive ints. An unset value reads as
     * 0 rather than null, so a caller cannot tell "not set" apart from zero.
     */
    private int agencyHouseUserId;
    private String bizType;
    private int cityId;
    private String infoSource;
    /**
     * Unlike the other numeric ids, infoId is a boxed Integer. It stays null until set and
     * getInfoId can return null, so unboxing it into an int without a check would throw.
     */
    private Integer infoId;
    private String infoType;
    /**
     * Kept as a String and returned as given; no format is checked.
     */
    private String youyouUserId;
    private int customerChartCount;
    private String entrustExistence;

    public int getAgencyHouseUserId() {
        return agencyHouseUserId;
    }

    public void setAgencyHouseUserId(int agencyHouseUserId) {
        this.agencyHouseUserId = agencyHouseUserId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public int getCustomerChartCount() {
        return customerChartCount;
    }

    public void setCustomerChartCount(int customerChartCount) {
        this.customerChartCount = customerChartCount;
    }

    public String getEntrustExistence() {
        return entrustExistence;
    }

    public void setEntrustExistence(String entrustExistence) {
        this.entrustExistence = entrustExistence;
    }
}
