package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseFlowModel {
    private List<HouseWorkFlowModel> data;

    public List<HouseWorkFlowModel> getData() {
        return data;
    }
}
