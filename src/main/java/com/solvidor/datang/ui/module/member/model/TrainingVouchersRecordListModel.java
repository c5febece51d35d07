package com.solvidor.datang.ui.module.member.model;

import java.util.List;

public class TrainingVouchersRecordListModel {
    private List<TrainingVouchersRecord> list;

    public List<TrainingVouchersRecord> getList() {
        return list;
    }
}
