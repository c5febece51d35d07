package com.solvidor.datang.ui.module.house.activity;

import com.solvidor.datang.model.entity.HouseDetailModel;

/**
 * Describe:接收房源详情成功消息
 */
public interface OnHouseDetailLoadedListener {

    /**
     * 加载房源详情成功，回传的对象
     *
     * @param houseDetailModel 房源详情实体
     */
    void onHouseDetailLoaded(HouseDetailModel houseDetailModel);
}
