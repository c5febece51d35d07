package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseFafunListModel {
    private List<HouseFafunModel> houseFafunList;

    public List<HouseFafunModel> getHouseFafunList() {
        return houseFafunList;
    }
}
