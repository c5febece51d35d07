package com.solvidor.datang.ui.module.work_circle.model;

import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public class UsersModel {
    private List<UsersListModel> users;

    public List<UsersListModel> getUsers() {
        return users;
    }
}
