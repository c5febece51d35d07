/*
 * Holds a list of new-build entries plus two action strings. It is not Parcelable, and its
 * accessors store and return the list reference itself without copying or checks.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class NewBuildListModel {
    private List<NewBuildModel> newBuildList;

    private String action4Android;

    private String actionType;

    public List<NewBuildModel> getNewBuildList() {
        return newBuildList;
    }

    public void setNewBuildList(List<NewBuildModel> newBuildList) {
        this.newBuildList = newBuildList;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public void setAction4Android(String action4Android) {
        this.action4Android = action4Android;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
