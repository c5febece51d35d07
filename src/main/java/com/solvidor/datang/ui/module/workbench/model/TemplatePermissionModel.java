/*
 * Wraps a list of RoleOperModel entries; the field starts null, and the setter and getter store
 * and return the same list reference.
 */
package com.solvidor.datang.ui.module.workbench.model;

import com.solvidor.datang.model.entity.RoleOperModel;

import java.util.List;

public class TemplatePermissionModel {

    private List<RoleOperModel> operIds;

    public List<RoleOperModel> getOperIds() {
        return operIds;
    }

    public void setOperIds(List<RoleOperModel> operIds) {
        this.operIds = operIds;
    }
}
