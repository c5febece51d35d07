/*
 * Holds three lists for a customer form: purchase-motivation strings, intention-area entries, and
 * other-city area entries, the last two both of ReportedIntentionModel.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * Each getter returns the stored list object itself, so a caller that edits it edits this model;
 * every list is null until its setter is called.
 */
public class PrepareCustomerInfoModel {

    /**
     * 购房动机
     */
    private List<String> purchaseMotivationList;

    /**
     * 意向区域列表信息
     */
    private List<ReportedIntentionModel> regList;

    /**
     * 其他城市区域列表信息
     */
    private List<ReportedIntentionModel> otherCityList;

    public List<String> getPurchaseMotivationList() {
        return purchaseMotivationList;
    }

    public void setPurchaseMotivationList(List<String> purchaseMotivationList) {
        this.purchaseMotivationList = purchaseMotivationList;
    }

    public List<ReportedIntentionModel> getRegList() {
        return regList;
    }

    public void setRegList(List<ReportedIntentionModel> regList) {
        this.regList = regList;
    }

    public List<ReportedIntentionModel> getOtherCityList() {
        return otherCityList;
    }

    public void setOtherCityList(List<ReportedIntentionModel> otherCityList) {
        this.otherCityList = otherCityList;
    }
}
