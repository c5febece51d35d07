package com.solvidor.datang.model.entity;

import java.util.List;

public class MaidRankingModel {
    private List<MaidRankingModelItem> list;

    public List<MaidRankingModelItem> getList() {
        return list;
    }

    public static class MaidRankingModelItem {
    }
}
