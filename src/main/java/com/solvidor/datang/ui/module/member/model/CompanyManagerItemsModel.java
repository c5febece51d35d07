package com.solvidor.datang.ui.module.member.model;

import com.solvidor.datang.model.entity.CompanyMangerTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class CompanyManagerItemsModel {
    private String modelName;
    private List<CompanyMangerTypeEnum> items;
    private String arg0;
    private ArrayList<CompanyMangerTypeEnum> arg1;

    public CompanyManagerItemsModel(String arg0, ArrayList<CompanyMangerTypeEnum> arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public String getModelName() {
        return modelName;
    }

    public List<CompanyMangerTypeEnum> getItems() {
        return items;
    }
}
