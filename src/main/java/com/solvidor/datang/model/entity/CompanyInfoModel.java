/*
 * Describes one company, with its watermark settings, headquarters name and numeric ids, bound
 * from JSON by Gson and passed around as a Java Serializable. The SerializedName annotations tie
 * fields to JSON keys whose names differ from the field names. getHeadName supplies a default, so
 * callers never get a null or empty headquarters name.
 */
package com.solvidor.datang.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 公司信息
 */

public class CompanyInfoModel implements Serializable {

    /**
     * Fixed so that edits to the class body do not change the stream id. Changing this number
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2543L;

    @SerializedName("compId")
    private int compId;

    /**
     * The JSON key compName fills companyName, and waterimg and waterConfig below fill the
     * watermark fields. If a key is renamed the mapping breaks silently, leaving the field null.
     */
    @SerializedName("compName")
    private String companyName;//公司名称

    @SerializedName("waterimg")
    private String watermarkImageUri;

    @SerializedName("waterConfig")
    private String watermarkImageConfig;

    /*
     * 公司logo
     *
     * */
    private String logoPath;

    private String headName;//总部名称

    private String businessName;

    private int cityId;//城市ID

    private int platformId;

    private int mainComp;

    private int itemNumber;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getWatermarkImageUri() {
        return watermarkImageUri;
    }

    public void setWatermarkImageUri(String watermarkImageUri) {
        this.watermarkImageUri = watermarkImageUri;
    }

    public String getWatermarkImageConfig() {
        return watermarkImageConfig;
    }

    public void setWatermarkImageConfig(String watermarkImageConfig) {
        this.watermarkImageConfig = watermarkImageConfig;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    /**
     * Falls back to "总部" when headName is null or empty, so an unset value and "" both read as
     * that default. The setter still stores the raw value.
     */
    public String getHeadName() {
        return TextUtils.isEmpty(headName) ? "总部" : headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getMainComp() {
        return mainComp;
    }

    public void setMainComp(int mainComp) {
        this.mainComp = mainComp;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
