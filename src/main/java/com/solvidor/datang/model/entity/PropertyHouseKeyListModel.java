package com.solvidor.datang.model.entity;

import java.util.List;

public class PropertyHouseKeyListModel {
    private List<PropertyHouseKeyModel> borrowKeyVos;

    public List<PropertyHouseKeyModel> getBorrowKeyVos() {
        return borrowKeyVos;
    }
}
