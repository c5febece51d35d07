/*
 * Holds the choices made in a house filter dialog as plain mutable state. The state covers
 * location, house use, price and area choices each paired with an edit flag, subway line and
 * station, extra checked options, a selected status and a scope type. Each getter returns the
 * stored field and each setter replaces it, with no validation and no link enforced between
 * fields. Callers therefore keep related values consistent themselves, such as a flag and its
 * bean. Because the class is Serializable, writing an instance out also needs the bean and list
 * element types it holds to be serializable.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 对话框构建的实体类
 */

public class HouseMoreDialogBuildModel implements Serializable, Cloneable {
    private String regionName;
    private String sectionName;
    private String houseUse;
    private String houseUseType;
    private boolean isEditePrice;
    /**
     * Starts as null, unlike stationListBeans, so callers must check it before iterating unless
     * setOtherCheckList has been given a list.
     */
    private List<FilterCommonBean> otherCheckList;
    private String subwayName;
    private String stationName;
    /**
     * Created empty so getStationListBeans is non-null on a fresh instance; setStationListBeans
     * can still replace it with null.
     */
    private List<SubwayStationModel.StationListBean> stationListBeans = new ArrayList<>();
    private FilterCommonBean selectStatus;
    private boolean isEditeArea;
    private FilterCommonBean areaBean;
    private FilterCommonBean priceBean;
    /**
     * Free-form text with no check on its value.
     */
    private String scopeType;

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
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

    public String getHouseUse() {
        return houseUse;
    }

    public void setHouseUse(String houseUse) {
        this.houseUse = houseUse;
    }

    public String getHouseUseType() {
        return houseUseType;
    }

    public void setHouseUseType(String houseUseType) {
        this.houseUseType = houseUseType;
    }

    public boolean isEditePrice() {
        return isEditePrice;
    }

    public void setEditePrice(boolean editePrice) {
        isEditePrice = editePrice;
    }

    public void setOtherCheckList(List<FilterCommonBean> otherCheckList) {
        this.otherCheckList = otherCheckList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * model.
     */
    public List<FilterCommonBean> getOtherCheckList() {
        return otherCheckList;
    }

    public void setSelectStatus(FilterCommonBean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public FilterCommonBean getSelectStatus() {
        return selectStatus;
    }

    public boolean isEditeArea() {
        return isEditeArea;
    }

    public void setEditeArea(boolean editeArea) {
        isEditeArea = editeArea;
    }

    public FilterCommonBean getPriceBean() {
        return priceBean;
    }

    public void setPriceBean(FilterCommonBean priceBean) {
        this.priceBean = priceBean;
    }

    public FilterCommonBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(FilterCommonBean areaBean) {
        this.areaBean = areaBean;
    }

    public String getSubwayName() {
        return subwayName;
    }

    public void setSubwayName(String subwayName) {
        this.subwayName = subwayName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    /**
     * Like getOtherCheckList, hands out the live list; adding stations through it edits this model
     * directly.
     */
    public List<SubwayStationModel.StationListBean> getStationListBeans() {
        return stationListBeans;
    }

    public void setStationListBeans(List<SubwayStationModel.StationListBean> stationListBeans) {
        this.stationListBeans = stationListBeans;
    }
}
