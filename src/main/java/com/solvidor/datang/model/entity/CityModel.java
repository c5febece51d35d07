/*
 * Describes a city as Gson receives it: ids, a name, two py codes, company and department ids, an
 * area code, coordinates, bidding price bounds, a city level, a dynamic range and publish rules.
 * Several fields bind to JSON keys that differ from their Java names, so a field can be renamed
 * only while its @SerializedName stays. It implements Serializable, so Java serialization writes
 * the whole object, and the nested DynamicRangeModel must then be Serializable too. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies fail to deserialize.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 城市的model
 */
public class CityModel implements Serializable {

    /**
     * 城市id
     */

    private int cityId;
    /**
     * 省份id
     */
    private int provinceId;
    /**
     * 城市名
     */
    private String cityName;
    /**
     * 首字母
     */
    private String pyCode;
    /**
     * Bound to the JSON key cPyCode, so it sits alongside pyCode, which binds to its own field
     * name. Both can be present, and neither overrides the other.
     */
    @SerializedName("cPyCode")
    private String pyCodeOther;
    /**
     * 公司id
     */

    @SerializedName("compId")
    private int companyId;
    /**
     * 公司编号
     */
    @SerializedName("compNo")
    private String companyNo;

    /**
     * Bound to the JSON key deptId even though the Java name is storeId, so a department id from
     * the server is read through getStoreId.
     */
    @SerializedName("deptId")
    private int storeId;
    /**
     * 区号
     */
    private int telCode;
    /**
     * Both coordinates default to 0.0 when missing, which cannot be told apart from a real zero
     * coordinate.
     */
    private double positionX;
    private double positionY;

    /**
     * 房源默认最低出价
     */
    private BigDecimal houseBiddingMinPrice;

    /**
     * 楼盘默认最低出价
     */
    private BigDecimal buildBiddingMinPrice;


    /**
     * 楼盘默认最高出价
     */
    private BigDecimal buildBiddingMaxPrice;

    /**
     * 房源默认最高出价

     */
    private BigDecimal houseBiddingMaxPrice;
    /**
     * 城市级别
     */
    private int cityLevelGrade;

    /**
     * 动态控制的view范围
     */
    private DynamicRangeModel dynamicRange;


    // ---------------------发布限制---------------------------
    @SerializedName("checkSalecheckcodeOnpublish")
    private boolean checkSaleCheckCodeOnPublish;
    /**
     * These publish checks, like the one above and showManagerSaleStatus below, are primitives, so
     * any key missing from the JSON leaves them false.
     */
    @SerializedName("checkLeasecheckcodeOnpublish")
    private boolean checkLeaseCheckCodeOnPublish;
    @SerializedName("checkSaleeffectivedateOnpublish")
    private boolean checkSaleEffectiveDateOnPublish;
    @SerializedName("checkLeaseeffectivedateOnpublish")
    private boolean checkLeaseEffectiveDateOnPublish;
    @SerializedName("showFunmanagerSalestatus")
    private boolean showManagerSaleStatus;//审核流程中，是否显示区域经理审核选项
    /**
     * Holds the raw string from statisticsPriceLeaseOption; any splitting into separate items is
     * left to callers.
     */
    @SerializedName("statisticsPriceLeaseOption")
    private String priceLeaseArray;//城市价格字段内容 ---- 出租
    /**
     * The sale counterpart of priceLeaseArray, bound to statisticsPriceSaleOption and likewise
     * kept as one raw string.
     */
    @SerializedName("statisticsPriceSaleOption")
    private String priceSaleArray;//城市价格字段内容 ---- 出售

    public String getPriceSaleArray() {
        return priceSaleArray;
    }

    public void setPriceSaleArray(String priceSaleArray) {
        this.priceSaleArray = priceSaleArray;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getPyCodeOther() {
        return pyCodeOther;
    }

    public void setPyCodeOther(String pyCodeOther) {
        this.pyCodeOther = pyCodeOther;
    }

    /**
     * Filled from compId; an absent key yields 0.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Filled from compNo; stays null when the key is absent.
     */
    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getTelCode() {
        return telCode;
    }

    public void setTelCode(int telCode) {
        this.telCode = telCode;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    /**
     * The BigDecimal price bounds stay null, not zero, when the JSON omits them, so callers must
     * check before comparing or doing arithmetic.
     */
    public BigDecimal getHouseBiddingMinPrice() {
        return houseBiddingMinPrice;
    }

    public void setHouseBiddingMinPrice(BigDecimal houseBiddingMinPrice) {
        this.houseBiddingMinPrice = houseBiddingMinPrice;
    }

    public BigDecimal getBuildBiddingMinPrice() {
        return buildBiddingMinPrice;
    }

    public void setBuildBiddingMinPrice(BigDecimal buildBiddingMinPrice) {
        this.buildBiddingMinPrice = buildBiddingMinPrice;
    }

    /**
     * Defaults to 0 when the JSON omits the level.
     */
    public int getCityLevelGrade() {
        return cityLevelGrade;
    }

    public void setCityLevelGrade(int cityLevelGrade) {
        this.cityLevelGrade = cityLevelGrade;
    }

    public boolean isCheckSaleCheckCodeOnPublish() {
        return checkSaleCheckCodeOnPublish;
    }

    public void setCheckSaleCheckCodeOnPublish(boolean checkSaleCheckCodeOnPublish) {
        this.checkSaleCheckCodeOnPublish = checkSaleCheckCodeOnPublish;
    }

    public boolean isCheckLeaseCheckCodeOnPublish() {
        return checkLeaseCheckCodeOnPublish;
    }

    public void setCheckLeaseCheckCodeOnPublish(boolean checkLeaseCheckCodeOnPublish) {
        this.checkLeaseCheckCodeOnPublish = checkLeaseCheckCodeOnPublish;
    }

    public boolean isCheckSaleEffectiveDateOnPublish() {
        return checkSaleEffectiveDateOnPublish;
    }

    public void setCheckSaleEffectiveDateOnPublish(boolean checkSaleEffectiveDateOnPublish) {
        this.checkSaleEffectiveDateOnPublish = checkSaleEffectiveDateOnPublish;
    }

    public boolean isCheckLeaseEffectiveDateOnPublish() {
        return checkLeaseEffectiveDateOnPublish;
    }

    public void setCheckLeaseEffectiveDateOnPublish(boolean checkLeaseEffectiveDateOnPublish) {
        this.checkLeaseEffectiveDateOnPublish = checkLeaseEffectiveDateOnPublish;
    }

    public boolean isShowManagerSaleStatus() {
        return showManagerSaleStatus;
    }

    public void setShowManagerSaleStatus(boolean showManagerSaleStatus) {
        this.showManagerSaleStatus = showManagerSaleStatus;
    }

    public String getPriceLeaseArray() {
        return priceLeaseArray;
    }

    public void setPriceLeaseArray(String priceLeaseArray) {
        this.priceLeaseArray = priceLeaseArray;
    }

    public BigDecimal getBuildBiddingMaxPrice() {
        return buildBiddingMaxPrice;
    }

    public void setBuildBiddingMaxPrice(BigDecimal buildBiddingMaxPrice) {
        this.buildBiddingMaxPrice = buildBiddingMaxPrice;
    }

    public BigDecimal getHouseBiddingMaxPrice() {
        return houseBiddingMaxPrice;
    }

    public void setHouseBiddingMaxPrice(BigDecimal houseBiddingMaxPrice) {
        this.houseBiddingMaxPrice = houseBiddingMaxPrice;
    }

    /**
     * Returns the nested object as held, which is null when the JSON has no dynamicRange entry.
     */
    public DynamicRangeModel getDynamicRange() {
        return dynamicRange;
    }

    public void setDynamicRange(DynamicRangeModel dynamicRange) {
        this.dynamicRange = dynamicRange;
    }
}
