package com.solvidor.datang.model.entity;

import java.util.List;

public class PropertySearchUserListModel {
    private List<PropertySearchUserModel> list;

    public List<PropertySearchUserModel> getList() {
        return list;
    }
}
