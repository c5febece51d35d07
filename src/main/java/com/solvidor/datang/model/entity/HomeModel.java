/*
 * Groups the lists that make up one home screen response: expert buildings, three button rows,
 * entrusts, top banners, newly pushed buildings and a separate fdd banner list, plus an int
 * entrust refresh value. Each getter returns the stored list itself, so a change a caller makes to
 * it also shows up in this object. Every list stays null until its setter runs.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.ui.module.newhouse.model.NewBuildModel;

import java.util.List;

public class HomeModel {

    private List<HomeExpertInfoModel> buildList; //专家楼盘
    private List<HomeButtonModel> bottomBtnList;
    private List<HomeButtonModel> centerBtnList;
    private List<HomeEntrustModel> entrustList;
    private List<HomeTopBannerModel> topBannerList;
    private List<HomeButtonModel> topBtnList;

    /**
     * An int that reads 0 when it is never set; this class does not state its unit, so check the
     * code that reads it before changing it.
     */
    private int refreshEntrustTime;


    /**
     * 新推楼盘
     */
    private List<NewBuildModel> newBuildList;



    /**
     * 房多多专用
     */
    private List<HomeButtonModel> fddTopBannerList;



    public List<HomeButtonModel> getBottomBtnList() {
        return bottomBtnList;
    }

    public void setBottomBtnList(List<HomeButtonModel> bottomBtnList) {
        this.bottomBtnList = bottomBtnList;
    }

    public List<HomeExpertInfoModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<HomeExpertInfoModel> buildList) {
        this.buildList = buildList;
    }

    public List<HomeButtonModel> getCenterBtnList() {
        return centerBtnList;
    }

    public void setCenterBtnList(List<HomeButtonModel> centerBtnList) {
        this.centerBtnList = centerBtnList;
    }

    public List<HomeEntrustModel> getEntrustList() {
        return entrustList;
    }

    public void setEntrustList(List<HomeEntrustModel> entrustList) {
        this.entrustList = entrustList;
    }

    public List<HomeTopBannerModel> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<HomeTopBannerModel> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<HomeButtonModel> getTopBtnList() {
        return topBtnList;
    }

    public void setTopBtnList(List<HomeButtonModel> topBtnList) {
        this.topBtnList = topBtnList;
    }

    public int getRefreshEntrustTime() {
        return refreshEntrustTime;
    }

    public void setRefreshEntrustTime(int refreshEntrustTime) {
        this.refreshEntrustTime = refreshEntrustTime;
    }

    public List<NewBuildModel> getNewBuildList() {
        return newBuildList;
    }

    public void setNewBuildList(List<NewBuildModel> newBuildList) {
        this.newBuildList = newBuildList;
    }

    /**
     * Typed HomeButtonModel, not HomeTopBannerModel as in getTopBannerList, so items from the two
     * banner lists are different types and cannot be mixed.
     */
    public List<HomeButtonModel> getFddTopBannerList() {
        return fddTopBannerList;
    }

    public void setFddTopBannerList(List<HomeButtonModel> fddTopBannerList) {
        this.fddTopBannerList = fddTopBannerList;
    }
}
