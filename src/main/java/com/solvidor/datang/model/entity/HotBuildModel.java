/*
 * Wraps one list of BuildRoundModel entries; getList returns the stored list itself, or null until
 * it is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class HotBuildModel {

    private List<BuildRoundModel> list;

    public List<BuildRoundModel> getList() {
        return list;
    }

    public void setList(List<BuildRoundModel> list) {
        this.list = list;
    }
}
