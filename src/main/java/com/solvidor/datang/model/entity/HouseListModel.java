package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseListModel {
    private List<BrokerInfoModel> brokerInfo;
    private List<HouseInfoModel> houseList;
    private List<RecomModel> recomModelList;
    private List<StoreInfoModel> storeInfoModel;
    private List<UnitedStatusModel> unionList;

    public List<BrokerInfoModel> getBrokerInfo() {
        return brokerInfo;
    }

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public List<RecomModel> getRecomModelList() {
        return recomModelList;
    }

    public List<StoreInfoModel> getStoreInfoModel() {
        return storeInfoModel;
    }

    public List<UnitedStatusModel> getUnionList() {
        return unionList;
    }
}
