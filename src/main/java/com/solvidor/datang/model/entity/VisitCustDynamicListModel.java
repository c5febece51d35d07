package com.solvidor.datang.model.entity;

import java.util.List;

public class VisitCustDynamicListModel {
    private int visitCustCount;
    private List<VisitCustDynamicModel> visitList;

    public int getVisitCustCount() {
        return visitCustCount;
    }

    public List<VisitCustDynamicModel> getVisitList() {
        return visitList;
    }
}
