package com.solvidor.datang.model.entity;

import java.util.List;

public class StatisticsRankDetailDkItemModel {
    private String caseId;
    private String caseType;
    private List<StatisticsRankDetailDkItemChildModel> list;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public List<StatisticsRankDetailDkItemChildModel> getList() {
        return list;
    }
}
