package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class FaFunScriptBody {
    private List<String> siteIds;

    public void setSiteIds(List<String> siteIds) {
        this.siteIds = siteIds;
    }
}
