package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class AlreadyReadPersonModel {
    private List<VisiblePersonModel> userList;
    private String readNum;
    private String unReadNum;

    public List<VisiblePersonModel> getUserList() {
        return userList;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getUnReadNum() {
        return unReadNum;
    }
}
