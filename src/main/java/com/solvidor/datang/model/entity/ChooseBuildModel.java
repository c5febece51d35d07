package com.solvidor.datang.model.entity;

import java.util.List;

public class ChooseBuildModel {
    private String buildSorce;
    private List<ChooseBuildItemModel> list;
    private int pageNum;

    public String getBuildSorce() {
        return buildSorce;
    }

    public List<ChooseBuildItemModel> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }
}
