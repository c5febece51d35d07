/*
 * Wraps a list of UserPermissionModel entries; the getter returns the stored list itself, which is
 * null until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class UserPermissionListModel {

    private List<UserPermissionModel> userOpersList;

    public List<UserPermissionModel> getUserOpersList() {
        return userOpersList;
    }

    public void setUserOpersList(List<UserPermissionModel> userOpersList) {
        this.userOpersList = userOpersList;
    }

}
