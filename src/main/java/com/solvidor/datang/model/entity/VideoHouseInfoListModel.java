/*
 * Wraps a list of VideoHouseInfoModel; the getter returns the stored list itself, which stays null
 * until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class VideoHouseInfoListModel {
    private List<VideoHouseInfoModel> houseInfoList;

    public List<VideoHouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<VideoHouseInfoModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }
}
