package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

/**
 * Read situation of a work-circle post: how many colleagues read it and how many did not, and one
 * page of the asked list.
 */
public class AlreadyReadPersonModel {
    private int readNum;
    private int unReadNum;
    private List<VisiblePersonModel> userList;

    public int getReadNum() {
        return readNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public List<VisiblePersonModel> getUserList() {
        return userList;
    }
}
