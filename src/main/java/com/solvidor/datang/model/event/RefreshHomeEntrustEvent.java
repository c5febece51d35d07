package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.HomeEntrustModel;

import java.util.List;

public class RefreshHomeEntrustEvent {
    private List<HomeEntrustModel> homeEntrustModels;

    public RefreshHomeEntrustEvent(List<HomeEntrustModel> homeEntrustModels) {
        this.homeEntrustModels = homeEntrustModels;
    }

    public List<HomeEntrustModel> getHomeEntrustModels() {
        return homeEntrustModels;
    }
}
