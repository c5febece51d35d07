package com.solvidor.datang.model.entity;

import java.util.List;

public class LoginLogModel {
    private List<LoginLogItemModel> list;

    public List<LoginLogItemModel> getList() {
        return list;
    }
}
