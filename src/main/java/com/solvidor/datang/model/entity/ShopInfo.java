/*
 * Holds one store's department, area and block details, with several Java fields bound to
 * differently named JSON keys through Gson annotations. Five fields also carry the Check marker
 * from the IM utility package.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.ui.module.im.util.Check;

/**
 * 门店信息model
 */
public class ShopInfo {
    private String deptContact;//联系人
    private String deptName;//部门名称
    private String  deptTele;//联系电话
    /**
     * The serialized name equals the field name, so this annotation does not change the key.
     */
    @SerializedName("deptId")
    private String deptId;//部门id
    /**
     * zone is read from and written to the JSON key areaName, not zone.
     */
    @Check
    @SerializedName("areaName")
    private String zone;//区域名称
    @Check
    private String areaId;//区域id
    /**
     * block maps to the JSON key regionName.
     */
    @Check
    @SerializedName("regionName")
    private String block;//板块名称
    /**
     * describe maps to the JSON key deptDesc.
     */
    @Check
    @SerializedName("deptDesc")
    private String describe;//门店描述
    /**
     * regId has no SerializedName, so it keeps the key regId, unlike block, which uses regionName.
     */
    @Check
    private String regId;//板块id
    /**
     * Accepts buildManager as an alternate key. Because it is an Integer, it stays null when
     * neither key is present instead of defaulting to 0.
     */
    @SerializedName(value = "propertyManagerUserId", alternate = "buildManager")
    private Integer propertyManagerUserId;//门店店长
    /**
     * Also an Integer, so an absent value reads as null.
     */
    private Integer organizationId;
    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Public no-argument constructor; every field starts as null.
     */
    public ShopInfo() {
    }

    public String getDeptContact() {
        return deptContact;
    }

    public void setDeptContact(String deptContact) {
        this.deptContact = deptContact;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptTele() {
        return deptTele;
    }

    public void setDeptTele(String deptTele) {
        this.deptTele = deptTele;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public Integer getPropertyManagerUserId() {
        return propertyManagerUserId;
    }

    public void setPropertyManagerUserId(Integer propertyManagerUserId) {
        this.propertyManagerUserId = propertyManagerUserId;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }
}
