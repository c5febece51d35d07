/*
 * Holds a customer's identity and house requirements as parsed by Gson from a JSON object, and can
 * be passed whole through Java serialization. Every field carries a @SerializedName equal to its
 * own name, so a Java field can be renamed without changing its JSON key as long as the annotation
 * stays. Price and area ranges arrive as strings and are neither parsed nor checked here; the
 * accessors only read and write fields.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable rather than Parcelable; every field is a String or int, so default Java
 * serialization handles them all, while a field of a non-serializable type added later would make
 * serialization throw NotSerializableException.
 */
public class CustomerHouseInfoModel implements Serializable {
    /**
     * 客户Id
     */
    @SerializedName("custId")
    private String custId;
    /**
     * 客户编号
     */
    @SerializedName("custNo")
    private String custNo;
    /**
     * 单位
     */
    @SerializedName("totalPriceUnitCn")
    private String totalPriceUnitCn;
    /**
     * 租售类型
     */
    @SerializedName("caseType")
    private int caseType;
    /**
     * 客户姓名
     */
    @SerializedName("custName")
    private String custName;
    /**
     * 客户性别 0：先生,1:女士,9:未知
     */
    @SerializedName("custSex")
    private String custSex;
    /**
     * 客户所属行政区名称
     */
    @SerializedName("houseRegion")
    private String houseRegion;
    /**
     * 区域名称
     */
    @SerializedName("regionName")
    private String regionName;
    /**
     * 板块名称
     */
    @SerializedName("sectionName")
    private String sectionName;
    /**
     * 楼盘名称
     */
    @SerializedName("buildName")
    private String buildName;
    /**
     * 房屋用途
     */
    @SerializedName("usage")
    private String usage;
    /**
     * 房屋用途汉字
     */
    @SerializedName("usageCn")
    private String usageCn;

    /**
     * 预算下限
     */
    @SerializedName("housePriceLow")
    private String housePriceLow;
    /**
     * 预算上限
     */
    @SerializedName("housePriceHigh")
    private String housePriceHigh;
    /**
     * 建筑面积下限
     */
    @SerializedName("houseAreaLow")
    private String houseAreaLow;
    /**
     * 建筑面积上限
     */
    @SerializedName("houseAreaHigh")
    private String houseAreaHigh;




    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getTotalPriceUnitCn() {
        return totalPriceUnitCn;
    }

    public void setTotalPriceUnitCn(String totalPriceUnitCn) {
        this.totalPriceUnitCn = totalPriceUnitCn;
    }

    /**
     * Gson leaves int fields untouched when the key is missing, so this is then 0.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * A string code, so compare it with "0", "1" or "9" as text rather than as numbers.
     */
    public String getCustSex() {
        return custSex;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsageCn() {
        return usageCn;
    }

    public void setUsageCn(String usageCn) {
        this.usageCn = usageCn;
    }

    /**
     * Returned exactly as received: null means the key was absent, and nothing checks the low
     * value against housePriceHigh.
     */
    public String getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(String housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public String getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(String housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    /**
     * Area bounds follow the same rule as price bounds: strings as received, null when absent,
     * never compared here.
     */
    public String getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(String houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public String getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(String houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

}
