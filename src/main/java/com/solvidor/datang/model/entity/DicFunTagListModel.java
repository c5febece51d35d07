package com.solvidor.datang.model.entity;

import java.util.List;

public class DicFunTagListModel {
    private List<DicFunTagModel> funTagList;

    public List<DicFunTagModel> getFunTagList() {
        return funTagList;
    }
}
