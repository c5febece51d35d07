/*
 * Pairs one base-info object with a list of row models as a plain holder with a getter and setter
 * for each; the list is stored and returned as the same reference, not copied.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class LookHouseListModel {

    private BaseInforLookHouseMode baseInfo;
    private List<LookHouseListsModel> list;

    public BaseInforLookHouseMode getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInforLookHouseMode baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<LookHouseListsModel> getList() {
        return list;
    }

    public void setList(List<LookHouseListsModel> list) {
        this.list = list;
    }
}
