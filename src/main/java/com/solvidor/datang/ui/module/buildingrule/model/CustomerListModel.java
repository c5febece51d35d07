package com.solvidor.datang.ui.module.buildingrule.model;

import com.solvidor.datang.model.entity.CustomerInfoModel;

import java.util.List;

public class CustomerListModel {
    private List<CustomerInfoModel> list;

    public List<CustomerInfoModel> getList() {
        return list;
    }
}
