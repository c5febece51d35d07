/*
 * Pairs a list of NewBuildCustModel entries with a Meta object. Both fields stay null until set
 * and are returned as stored without copying.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class NewBuildCustListModel {
    private List<NewBuildCustModel> custList;
    private Meta meta;

    public List<NewBuildCustModel> getCustList() {
        return custList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setCustList(List<NewBuildCustModel> custList) {
        this.custList = custList;
    }
}
