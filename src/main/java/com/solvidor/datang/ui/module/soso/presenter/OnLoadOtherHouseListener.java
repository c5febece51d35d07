/*
 * Callback whose arguments match those initializationParameter takes to load other houses.
 */
package com.solvidor.datang.ui.module.soso.presenter;

public interface OnLoadOtherHouseListener {

    void onLoadOtherHouse(int houseType, final int houseId, final int time, final String cityId, final boolean isShowOtherHouse);

}
