package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class MD5Model {
    private List<ResourceModel> list;

    public List<ResourceModel> getList() {
        return list;
    }
}
