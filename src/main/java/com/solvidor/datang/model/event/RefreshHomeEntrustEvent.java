package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.HomeEntrustModel;

import java.util.List;

public class RefreshHomeEntrustEvent {
    private List<HomeEntrustModel> homeEntrustModels;
    private List<HomeEntrustModel> entrustList;

    public RefreshHomeEntrustEvent(List<HomeEntrustModel> entrustList) {
        this.entrustList = entrustList;
    }

    public List<HomeEntrustModel> getHomeEntrustModels() {
        return homeEntrustModels;
    }
}
