/*
 * Carries a company's identity, its type, branding image paths and feature flags as one
 * Serializable object, with a getter and setter for each field and no logic between them. Values
 * are plain strings, booleans and one int, held exactly as they are set, so any parsing or
 * defaulting is left to the caller. A field that is never set reads as null, false or 0.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class AdminCompModel implements Serializable {

    /**
     * The company id is kept as a String here, unlike the int compId in AddressBookListModel, so
     * comparing the two needs a conversion.
     */
    private String compId;
    private String compNo;
    private String compName;
    private String compCname;
    private String sellId;
    private String compType;// 公司类型
    private String uaId;
    private boolean areaFlag;// 是否启用区域化作业
    /**
     * This flag is a String, unlike the boolean flags beside it, so callers compare its text
     * rather than test it.
     */
    private String youjiaCompFlag;
    private boolean compDistributeStatus;//是否是分销公司
    private boolean subVersion;//是否是分版公司
    private String appStartPhoto;//启动页图片
    private String logoPath;//logo图片
    private String flagshipStoreSettingUrl;//旗舰店设置跳转链接
    /**
     * The state codes are stored as text, so a check must compare against the string "1" and not
     * the number 1; null means no value was set.
     */
    private String openOnlineCollection;//是否开启在线收房  0-未开启，1-已开启，2-到期时间已过。
    /**
     * An int with no documented values; it reads 0 when never set.
     */
    private int mainComp;


    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompNo() {
        return compNo;
    }

    /**
     * The parameter name differs from the field, but the value goes into compNo.
     */
    public void setCompNo(String comNo) {
        this.compNo = comNo;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompCname() {
        return compCname;
    }

    public void setCompCname(String compCname) {
        this.compCname = compCname;
    }

    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }


    public String getCompType() {
        return compType;
    }

    public void setCompType(String compType) {
        this.compType = compType;
    }

    public String getUaId() {
        return uaId;
    }

    public void setUaId(String uaId) {
        this.uaId = uaId;
    }

    public boolean isAreaFlag() {
        return areaFlag;
    }

    public void setAreaFlag(boolean areaFlag) {
        this.areaFlag = areaFlag;
    }

    public String getYoujiaCompFlag() {
        return youjiaCompFlag;
    }

    public void setYoujiaCompFlag(String youjiaCompFlag) {
        this.youjiaCompFlag = youjiaCompFlag;
    }

    public boolean isCompDistributeStatus() {
        return compDistributeStatus;
    }

    public void setCompDistributeStatus(boolean compDistributeStatus) {
        this.compDistributeStatus = compDistributeStatus;
    }

    public boolean isSubVersion() {
        return subVersion;
    }

    public void setSubVersion(boolean subVersion) {
        this.subVersion = subVersion;
    }

    public String getAppStartPhoto() {
        return appStartPhoto;
    }

    public void setAppStartPhoto(String appStartPhoto) {
        this.appStartPhoto = appStartPhoto;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getFlagshipStoreSettingUrl() {
        return flagshipStoreSettingUrl;
    }

    public void setFlagshipStoreSettingUrl(String flagshipStoreSettingUrl) {
        this.flagshipStoreSettingUrl = flagshipStoreSettingUrl;
    }

    public String getOpenOnlineCollection() {
        return openOnlineCollection;
    }

    public void setOpenOnlineCollection(String openOnlineCollection) {
        this.openOnlineCollection = openOnlineCollection;
    }

    public int getMainComp() {
        return mainComp;
    }

    public void setMainComp(int mainComp) {
        this.mainComp = mainComp;
    }
}
