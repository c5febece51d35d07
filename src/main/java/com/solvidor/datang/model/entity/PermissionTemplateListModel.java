/*
 * Wraps a single list of permission templates so it can be passed as one value.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class PermissionTemplateListModel {

    private List<PermissionTemplateModel> list;

    public List<PermissionTemplateModel> getList() {
        return list;
    }

    public void setList(List<PermissionTemplateModel> list) {
        this.list = list;
    }

}
