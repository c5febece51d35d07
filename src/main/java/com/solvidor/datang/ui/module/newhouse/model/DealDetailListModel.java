/*
 * Pairs a list of DealDetailModel entries with a Meta object. Both are plain fields that stay null
 * until set and are returned as stored.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class DealDetailListModel {
    private Meta meta;
    private List<DealDetailModel> dealList;

    public List<DealDetailModel> getDealList() {
        return dealList;
    }

    public void setDealList(List<DealDetailModel> dealList) {
        this.dealList = dealList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
