package com.solvidor.datang.model.entity;

import java.util.List;

public class VisitCustDynamicListModel {
    private String visitCustCount;
    private List<VisitCustDynamicModel> visitList;

    public String getVisitCustCount() {
        return visitCustCount;
    }

    public List<VisitCustDynamicModel> getVisitList() {
        return visitList;
    }
}
