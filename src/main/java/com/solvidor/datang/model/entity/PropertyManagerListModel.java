package com.solvidor.datang.model.entity;

import java.util.List;

public class PropertyManagerListModel {
    private List<PropertyManagerModel> list;

    public List<PropertyManagerModel> getList() {
        return list;
    }
}
