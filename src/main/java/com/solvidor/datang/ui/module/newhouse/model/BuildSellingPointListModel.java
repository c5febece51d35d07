/*
 * Wraps a single list of BuildSellingPointModel items, stored and returned by reference with no
 * null check or copy.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class BuildSellingPointListModel {

    private List<BuildSellingPointModel> list;

    public List<BuildSellingPointModel> getList() {
        return list;
    }

    public void setList(List<BuildSellingPointModel> list) {
        this.list = list;
    }
}
