package com.solvidor.datang.model.entity;

import java.util.List;

public class DicDefinitionListModel {
    private List<DicDefinitionModel> dicList;

    public List<DicDefinitionModel> getDicList() {
        return dicList;
    }
}
