package com.solvidor.datang.ui.module.live.model;

public class SaveLiveInfoResultModel {
    private String liveVideoId;

    public String getLiveVideoId() {
        return liveVideoId;
    }
}
