/*
 * Wraps one list of RangeRankModel entries, which is stored and returned by reference and is null
 * until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class RangeRankListModel {
    private List<RangeRankModel> list;

    public List<RangeRankModel> getList() {
        return list;
    }

    public void setList(List<RangeRankModel> list) {
        this.list = list;
    }
}
