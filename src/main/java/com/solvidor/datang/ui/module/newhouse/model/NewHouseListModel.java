/*
 * Wraps one page of new-house list results: the building items together with a page number and a
 * buildSorce value, as plain fields with getters and setters and no parceling or identity logic.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class NewHouseListModel {

    private List<NewHouseListItemModel> newBuildList;
    private int pageNum;
    private int buildSorce;

    public List<NewHouseListItemModel> getNewBuildList() {
        return newBuildList;
    }

    public void setNewBuildList(List<NewHouseListItemModel> newBuildList) {
        this.newBuildList = newBuildList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getBuildSorce() {
        return buildSorce;
    }

    public void setBuildSorce(int buildSorce) {
        this.buildSorce = buildSorce;
    }
}
