/*
 * Wraps a list of HouseModel entries in one list field, which stays null until set.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.List;

public class HouseListModel {
    private List<HouseModel> list;

    public List<HouseModel> getList() {
        return list;
    }

    public void setList(List<HouseModel> list) {
        this.list = list;
    }
}
