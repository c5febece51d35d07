package com.solvidor.datang.model.entity;

import java.util.List;

public class VisitCustListModel {
    private List<VisitCustListItemModel> visitCustList;

    public List<VisitCustListItemModel> getVisitCustList() {
        return visitCustList;
    }
}
