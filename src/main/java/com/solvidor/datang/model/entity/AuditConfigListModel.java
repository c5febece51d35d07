/*
 * Wraps a list of AuditConfigModel entries, which stays null until it is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class AuditConfigListModel {
    private List<AuditConfigModel> list;

    public List<AuditConfigModel> getList() {
        return list;
    }

    public void setList(List<AuditConfigModel> list) {
        this.list = list;
    }
}
