package com.solvidor.datang.model.body;

public class NewDishConsultantInforBody {
    private int buildId;

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }
}
