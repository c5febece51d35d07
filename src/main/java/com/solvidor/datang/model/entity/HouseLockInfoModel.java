package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseLockInfoModel {
    private List<String> lockFields;

    public List<String> getLockFields() {
        return lockFields;
    }
}
