package com.solvidor.datang.model.entity;

import java.util.List;

public class NewUserListModel {
    private List<NewUserModel> list;

    public List<NewUserModel> getList() {
        return list;
    }
}
