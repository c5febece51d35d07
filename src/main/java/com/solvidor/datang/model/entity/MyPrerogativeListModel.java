/*
 * Wraps a single list of SpecificPrivilegeListModel items; getIconList returns null until it is
 * set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class MyPrerogativeListModel {

    private List<SpecificPrivilegeListModel> iconList;

    public List<SpecificPrivilegeListModel> getIconList() {
        return iconList;
    }

    public void setIconList(List<SpecificPrivilegeListModel> iconList) {
        this.iconList = iconList;
    }
}
