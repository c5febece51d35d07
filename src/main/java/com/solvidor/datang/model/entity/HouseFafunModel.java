package com.solvidor.datang.model.entity;

import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;

import java.util.List;

public class HouseFafunModel {
    private HouseFafunInfoModel house;
    private String modifyTips;
    private List<WebsiteModel> webSiteList;
    private boolean tempHouseInfo;

    public HouseFafunInfoModel getHouse() {
        return house;
    }

    public String getModifyTips() {
        return modifyTips;
    }

    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }

    public boolean isTempHouseInfo() {
        return tempHouseInfo;
    }
}
