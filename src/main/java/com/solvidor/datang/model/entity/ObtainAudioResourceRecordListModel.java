package com.solvidor.datang.model.entity;

import java.util.List;

public class ObtainAudioResourceRecordListModel {
    private List<ObtainAudioResourceRecordModel> houseResourceRecordModels;

    public List<ObtainAudioResourceRecordModel> getHouseResourceRecordModels() {
        return houseResourceRecordModels;
    }
}
