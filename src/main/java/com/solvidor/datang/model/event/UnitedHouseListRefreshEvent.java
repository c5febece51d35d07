package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.HouseInfoModel;

public class UnitedHouseListRefreshEvent {
    private HouseInfoModel houseInfoModel;

    public UnitedHouseListRefreshEvent(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }
}
