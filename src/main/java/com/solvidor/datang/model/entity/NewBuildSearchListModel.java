/*
 * Wraps a list of NewBuildSearchModel items; getNewBuildList returns null until the list is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class NewBuildSearchListModel {

    private List<NewBuildSearchModel> newBuildList;

    public List<NewBuildSearchModel> getNewBuildList() {
        return newBuildList;
    }

    public void setNewBuildList(List<NewBuildSearchModel> newBuildList) {
        this.newBuildList = newBuildList;
    }
}
