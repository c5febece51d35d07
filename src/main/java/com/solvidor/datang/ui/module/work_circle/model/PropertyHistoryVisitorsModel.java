package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class PropertyHistoryVisitorsModel {
    private List<HistoryVisitorsListModel> list;

    public List<HistoryVisitorsListModel> getList() {
        return list;
    }
}
