/*
 * Response holder for one page of notification messages. The fragment reads getList and treats a
 * null list as empty.
 */
package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class IKnownMessageNotifyListModel {

    private List<IKnownMessageNotifyModel> list;

    public List<IKnownMessageNotifyModel> getList() {
        return list;
    }

    public void setList(List<IKnownMessageNotifyModel> list) {
        this.list = list;
    }
}
