/*
 * Holds a range type, a set of per-category count strings and a target type, with getters and
 * setters only. Every field except rangeType starts as an empty string. An untouched instance
 * therefore returns "" from those getters, and null only from getRangeType.
 */
package com.solvidor.datang.model.body;

/**
 * No constructor is declared, so the implicit no-arg one applies and the field initializers are
 * the only defaults.
 */
public class ConfigurationBody {

    /**
     * rangeType has no initializer, unlike every other field, so it is null until setRangeType is
     * called.
     */
    private String rangeType;
    /**
     * Because of the empty-string defaults, a caller that never sets a field still gets a non-null
     * value. Passing null to a setter replaces that default with null.
     */
    private String houseAdd = "";
    private String customerAdd = "";
    /**
     * Counts are stored as text, not numbers, so this class never parses, sums or range-checks
     * them. For example, setFkCount("12") keeps "12" as is, and setFkCount("abc") is accepted the
     * same way.
     */
    private String fkCount = "";
    private String dkCount = "";
    private String gjHouseCount = "";
    private String gjCustomerCount = "";
    private String ysCount = "";
    private String kkCount = "";
    private String wtCount = "";
    private String signDealCount = "";
    private String tpscCount = "";
    private String vrCount = "";
    private String spCount = "";
    private String ckdhCount = "";
    private String houseFafaCount = "";
    private String postShareCount = "";
    private String mtHouseCount = "";
    private String mtCustomerCount = "";
    private String kyykCount = "";
    private String yjCount = "";
    private String ipcallCount = "";
    /**
     * targetType shares the empty-string default of the count fields.
     */
    private String targetType = "";


    public String getRangeType() {
        return rangeType;
    }

    /**
     * The setter stores any value, null included, with no check against a known set of range
     * types.
     */
    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    /**
     * Each getter returns the stored String directly. On a new instance getHouseAdd() returns ""
     * rather than null.
     */
    public String getHouseAdd() {
        return houseAdd;
    }

    public void setHouseAdd(String houseAdd) {
        this.houseAdd = houseAdd;
    }

    public String getCustomerAdd() {
        return customerAdd;
    }

    public void setCustomerAdd(String customerAdd) {
        this.customerAdd = customerAdd;
    }

    public String getFkCount() {
        return fkCount;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public String getDkCount() {
        return dkCount;
    }

    public void setDkCount(String dkCount) {
        this.dkCount = dkCount;
    }

    public String getGjHouseCount() {
        return gjHouseCount;
    }

    public void setGjHouseCount(String gjHouseCount) {
        this.gjHouseCount = gjHouseCount;
    }

    public String getGjCustomerCount() {
        return gjCustomerCount;
    }

    public void setGjCustomerCount(String gjCustomerCount) {
        this.gjCustomerCount = gjCustomerCount;
    }

    public String getYsCount() {
        return ysCount;
    }

    public void setYsCount(String ysCount) {
        this.ysCount = ysCount;
    }

    public String getKkCount() {
        return kkCount;
    }

    public void setKkCount(String kkCount) {
        this.kkCount = kkCount;
    }

    public String getWtCount() {
        return wtCount;
    }

    public void setWtCount(String wtCount) {
        this.wtCount = wtCount;
    }

    public String getSignDealCount() {
        return signDealCount;
    }

    public void setSignDealCount(String signDealCount) {
        this.signDealCount = signDealCount;
    }

    public String getTpscCount() {
        return tpscCount;
    }

    public void setTpscCount(String tpscCount) {
        this.tpscCount = tpscCount;
    }

    public String getVrCount() {
        return vrCount;
    }

    public void setVrCount(String vrCount) {
        this.vrCount = vrCount;
    }

    public String getSpCount() {
        return spCount;
    }

    public void setSpCount(String spCount) {
        this.spCount = spCount;
    }

    public String getCkdhCount() {
        return ckdhCount;
    }

    public void setCkdhCount(String ckdhCount) {
        this.ckdhCount = ckdhCount;
    }

    public String getHouseFafaCount() {
        return houseFafaCount;
    }

    public void setHouseFafaCount(String houseFafaCount) {
        this.houseFafaCount = houseFafaCount;
    }

    public String getPostShareCount() {
        return postShareCount;
    }

    public void setPostShareCount(String postShareCount) {
        this.postShareCount = postShareCount;
    }

    public String getMtHouseCount() {
        return mtHouseCount;
    }

    public void setMtHouseCount(String mtHouseCount) {
        this.mtHouseCount = mtHouseCount;
    }

    public String getMtCustomerCount() {
        return mtCustomerCount;
    }

    public void setMtCustomerCount(String mtCustomerCount) {
        this.mtCustomerCount = mtCustomerCount;
    }

    public String getKyykCount() {
        return kyykCount;
    }

    public void setKyykCount(String kyykCount) {
        this.kyykCount = kyykCount;
    }

    public String getYjCount() {
        return yjCount;
    }

    public void setYjCount(String yjCount) {
        this.yjCount = yjCount;
    }

    public String getIpcallCount() {
        return ipcallCount;
    }

    public void setIpcallCount(String ipcallCount) {
        this.ipcallCount = ipcallCount;
    }

    public String getTargetType() {
        return targetType;
    }

    /**
     * Setting targetType to null makes getTargetType return null, although a fresh instance
     * returned "".
     */
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
