package com.solvidor.datang.model.entity;

import java.util.List;

public class VisitCustBehaviorListModel {
    private List<VisitCustBehaviorItemModel> list;

    public List<VisitCustBehaviorItemModel> getList() {
        return list;
    }
}
