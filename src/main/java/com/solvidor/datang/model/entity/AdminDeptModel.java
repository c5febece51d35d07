/*
 * Carries a department's numbering, location ids, sales contact, approval and feature flags, and
 * property-service fields as one Serializable object. Each field has its own getter and setter,
 * and most return exactly what was stored. The only defaulting is in getSupportPropertyFlag, which
 * turns null into an empty string.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class AdminDeptModel implements Serializable {
    private String deptNo; // 组织编号
    private String compNo;
    private String provinceId;
    private String cityId;
    private String deptName;
    private String deptCname;
    /**
     * An int flag with no documented values; it reads 0 when never set.
     */
    private int deptFlag;
    private String custLevel;
    private String sellName;
    private String sellMobile;
    private boolean youjiaDeptFlag;// 是否是有家部门
    private boolean youLeaseDealNeedExamine;// 是否开启成交审批（有租）
    private boolean youSaleDealNeedExamine;// 是否开启成交审批（有售）
    private boolean isOTO;//是否是OTO公司
    /**
     * The expiry is kept as unparsed text, so any date comparison must parse it first.
     */
    private String otoEnd;//oto签约到期时间
    /**
     * Stored as text with no documented values.
     */
    private String propertyAuthentication;
    /**
     * The id reads 0 when it was never set.
     */
    private int propertyManagerUserId;//我的物业经纪人id

    private String serviceBuildId; // 物业创建Id
    private String serviceBuildName; // 物业创建名称
    /**
     * Stored as a String rather than a boolean, so callers compare its text.
     */
    private String supportPropertyFlag; // 是否支持物业

    /**
     * Returning an empty string lets callers call equals on the result without a null check.
     */
    public String getSupportPropertyFlag() {
        return supportPropertyFlag == null ? "" : supportPropertyFlag;
    }

    public void setSupportPropertyFlag(String supportPropertyFlag) {
        this.supportPropertyFlag = supportPropertyFlag;
    }

    public String getServiceBuildName() {
        return serviceBuildName;
    }

    public void setServiceBuildName(String serviceBuildName) {
        this.serviceBuildName = serviceBuildName;
    }

    public String getServiceBuildId() {
        return serviceBuildId;
    }

    public void setServiceBuildId(String serviceBuildId) {
        this.serviceBuildId = serviceBuildId;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getSellMobile() {
        return sellMobile;
    }

    public void setSellMobile(String sellMobile) {
        this.sellMobile = sellMobile;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getCompNo() {
        return compNo;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCname() {
        return deptCname;
    }

    public void setDeptCname(String deptCname) {
        this.deptCname = deptCname;
    }

    public int getDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(int deptFlag) {
        this.deptFlag = deptFlag;
    }

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    public boolean isYoujiaDeptFlag() {
        return youjiaDeptFlag;
    }

    public void setYoujiaDeptFlag(boolean youjiaDeptFlag) {
        this.youjiaDeptFlag = youjiaDeptFlag;
    }

    public boolean isYouLeaseDealNeedExamine() {
        return youLeaseDealNeedExamine;
    }

    public void setYouLeaseDealNeedExamine(boolean youLeaseDealNeedExamine) {
        this.youLeaseDealNeedExamine = youLeaseDealNeedExamine;
    }

    public boolean isYouSaleDealNeedExamine() {
        return youSaleDealNeedExamine;
    }

    public void setYouSaleDealNeedExamine(boolean youSaleDealNeedExamine) {
        this.youSaleDealNeedExamine = youSaleDealNeedExamine;
    }

    public boolean isOTO() {
        return isOTO;
    }

    /**
     * The accessors are named isOTO and setOTO, but they read and write the field isOTO.
     */
    public void setOTO(boolean OTO) {
        isOTO = OTO;
    }

    public String getSellName() {
        return sellName;
    }

    public String getOtoEnd() {
        return otoEnd;
    }

    public void setOtoEnd(String otoEnd) {
        this.otoEnd = otoEnd;
    }

    public String getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(String propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    public int getPropertyManagerUserId() {
        return propertyManagerUserId;
    }

    public void setPropertyManagerUserId(int propertyManagerUserId) {
        this.propertyManagerUserId = propertyManagerUserId;
    }

}
