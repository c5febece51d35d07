package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class RewardDetailModel {
    private int rewardCount;
    private List<String> rewardPhotoList;

    public int getRewardCount() {
        return rewardCount;
    }

    public List<String> getRewardPhotoList() {
        return rewardPhotoList;
    }
}
