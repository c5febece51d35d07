/*
 * Holds a list of ManageMyPlotModel entries. The list defaults to null and is returned and stored
 * without copying.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class ManageMyPlotListModel {
    private List<ManageMyPlotModel> buildList;

    public List<ManageMyPlotModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<ManageMyPlotModel> buildList) {
        this.buildList = buildList;
    }
}
