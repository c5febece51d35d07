/*
 * Wraps one list of GatherRankModel rows. The getter returns the stored reference itself, which is
 * null until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class GatherRankListModel {

    private List<GatherRankModel> list;

    public List<GatherRankModel> getList() {
        return list;
    }

    public void setList(List<GatherRankModel> list) {
        this.list = list;
    }
}
