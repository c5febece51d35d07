package com.solvidor.datang.ui.module.newhouse.activity;

import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

/**
 * 新房列表详情加载回调
 */
public interface OnNewHouseDetailLoadedListener {
    /**
     * 新房数据加载完成回调
     * @param newBuildDetailModel 房源信息
     */
    void onHouseDetailLoaded(NewBuildDetailModel newBuildDetailModel);

}
