package com.solvidor.datang.ui.module.attendance.model;

import java.util.List;

public class WalkUploadModel {
    private List<WalkUploadBean> l;

    public WalkUploadModel(List<WalkUploadBean> l) {
        this.l = l;
    }
}
