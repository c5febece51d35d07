package com.solvidor.datang.ui.module.member.model;

import com.solvidor.datang.model.entity.CompanyMangerTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class CompanyManagerItemsModel {
    private String modelName;
    private List<CompanyMangerTypeEnum> items;

    public CompanyManagerItemsModel(String modelName, ArrayList<CompanyMangerTypeEnum> items) {
        this.modelName = modelName;
        this.items = items;
    }

    public String getModelName() {
        return modelName;
    }

    public List<CompanyMangerTypeEnum> getItems() {
        return items;
    }
}
