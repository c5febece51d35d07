package com.solvidor.datang.ui.module.attendance.model;

import java.util.List;

public class WalkUploadModel {
    private List<WalkUploadBean> list;

    public WalkUploadModel(List<WalkUploadBean> list) {
        this.list = list;
    }
}
