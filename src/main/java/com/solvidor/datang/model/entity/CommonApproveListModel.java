package com.solvidor.datang.model.entity;

import java.util.List;

public class CommonApproveListModel {
    private List<CommonApproveBigModel> classAndTemplates;

    public List<CommonApproveBigModel> getClassAndTemplates() {
        return classAndTemplates;
    }
}
