/*
 * Wraps a list of LatestCooperateModel entries in one field with a getter and a setter. Nothing
 * creates the list, so it stays null until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 最近协作人列表
 *
 */
public class LatestCooperateListModel {

    private List<LatestCooperateModel> cooperateList;

    public List<LatestCooperateModel> getCooperateList() {
        return cooperateList;
    }

    public void setCooperateList(List<LatestCooperateModel> cooperateList) {
        this.cooperateList = cooperateList;
    }
}
