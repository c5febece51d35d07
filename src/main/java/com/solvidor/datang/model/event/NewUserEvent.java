package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.NewUserModel;

import java.util.List;

public class NewUserEvent {
    private List<NewUserModel> newUserModel;
    private int unReadNum;

    public NewUserEvent(List<NewUserModel> newUserModel, int unReadNum) {
        this.newUserModel = newUserModel;
        this.unReadNum = unReadNum;
    }

    public List<NewUserModel> getNewUserModel() {
        return newUserModel;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
