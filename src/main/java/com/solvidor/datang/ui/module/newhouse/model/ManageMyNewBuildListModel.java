/*
 * Wraps the list of NewBuildMangeModel entries in one field that stays null until setBuildList is
 * called.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class ManageMyNewBuildListModel {
    private List<NewBuildMangeModel> buildList;

    public List<NewBuildMangeModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<NewBuildMangeModel> buildList) {
        this.buildList = buildList;
    }
}
