package com.solvidor.datang.model.event;

import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

public class PerformanceCompanyEvent {
    private CompactDetailInfoModel compactDetailInfoModel;

    public PerformanceCompanyEvent(CompactDetailInfoModel compactDetailInfoModel) {
        this.compactDetailInfoModel = compactDetailInfoModel;
    }

    public PerformanceCompanyEvent() {
    }

    public CompactDetailInfoModel getCompactDetailInfoModel() {
        return compactDetailInfoModel;
    }
}
