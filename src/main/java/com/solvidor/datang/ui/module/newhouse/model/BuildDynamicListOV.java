/*
 * Wraps a single list of BuildDynamicListModel items, which stays null until setList is called and
 * is then returned as stored.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class BuildDynamicListOV {

    private List<BuildDynamicListModel> list;

    public List<BuildDynamicListModel> getList() {
        return list;
    }

    public void setList(List<BuildDynamicListModel> list) {
        this.list = list;
    }
}
