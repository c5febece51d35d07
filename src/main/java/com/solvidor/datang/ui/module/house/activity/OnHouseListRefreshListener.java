package com.solvidor.datang.ui.module.house.activity;

/**
 * Describe:接收房源状态改变消息
 */
public interface OnHouseListRefreshListener {

    /**
     * 房源列表状态改变，刷新列表
     */
    void onHouseListRefresh();
}
