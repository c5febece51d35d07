/*
 * Wraps one response of entrustment results: the HouseEntrustModel list, optional LuckyDetailModel
 * and HftQuanDetailModel objects, and a list of string ids. None of the fields has a default, so
 * each stays null when the response lacks it.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseEntrustListModel {

    //房源列表
    private List<HouseEntrustModel> houseList;
    private LuckyDetailModel dealPrizeDetail;
    private HftQuanDetailModel hftQuanDetail;

    private List<String> recallHouseRecomInfoIdList;

    public LuckyDetailModel getDealPrizeDetail() {
        return dealPrizeDetail;
    }

    public void setDealPrizeDetail(LuckyDetailModel dealPrizeDetail) {
        this.dealPrizeDetail = dealPrizeDetail;
    }

    public HftQuanDetailModel getHftQuanDetail() {
        return hftQuanDetail;
    }

    public void setHftQuanDetail(HftQuanDetailModel hftQuanDetail) {
        this.hftQuanDetail = hftQuanDetail;
    }

    public List<String> getRecallHouseRecomInfoIdList() {
        return recallHouseRecomInfoIdList;
    }

    public void setRecallHouseRecomInfoIdList(List<String> recallHouseRecomInfoIdList) {
        this.recallHouseRecomInfoIdList = recallHouseRecomInfoIdList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this model.
     */
    public List<HouseEntrustModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseEntrustModel> houseList) {
        this.houseList = houseList;
    }
}
