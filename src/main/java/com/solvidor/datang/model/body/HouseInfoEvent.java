/*
 * Wraps one HouseInfoModel so it can be handed on as a single event object; the constructor sets
 * it and the setter can replace it later.
 */
package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.HouseInfoModel;

public class HouseInfoEvent {
    private HouseInfoModel houseInfoModel;

    public HouseInfoEvent(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public void setHouseInfoModel(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }
}
