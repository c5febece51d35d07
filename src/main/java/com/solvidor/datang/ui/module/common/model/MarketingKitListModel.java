/*
 * Wraps a list of MarketingKitModel items. The list stays null until setList is called or a
 * deserializer fills it.
 */
package com.solvidor.datang.ui.module.common.model;

import java.util.List;

public class MarketingKitListModel {

    private List<MarketingKitModel> list;

    public List<MarketingKitModel> getList() {
        return list;
    }

    public void setList(List<MarketingKitModel> list) {
        this.list = list;
    }
}
