package com.solvidor.datang.model.event;

import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

public class PerformanceEmployeeEvent {
    private CompactDetailInfoModel compactDetailInfoModel;

    public PerformanceEmployeeEvent(CompactDetailInfoModel compactDetailInfoModel) {
        this.compactDetailInfoModel = compactDetailInfoModel;
    }

    public PerformanceEmployeeEvent() {
    }

    public CompactDetailInfoModel getCompactDetailInfoModel() {
        return compactDetailInfoModel;
    }
}
