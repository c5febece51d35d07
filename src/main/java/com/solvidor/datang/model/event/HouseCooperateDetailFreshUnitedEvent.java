/*
 * Holds a single flag, set at construction, saying whether the unite list should be refreshed
 * along with the cooperation detail.
 */
package com.solvidor.datang.model.event;

public class HouseCooperateDetailFreshUnitedEvent {

    private boolean isRefreshUniteList;

    public HouseCooperateDetailFreshUnitedEvent(boolean isRefreshUniteList) {
        this.isRefreshUniteList = isRefreshUniteList;
    }

    public boolean isRefreshUniteList() {
        return isRefreshUniteList;
    }

    public void setRefreshUniteList(boolean refreshUniteList) {
        isRefreshUniteList = refreshUniteList;
    }
}
