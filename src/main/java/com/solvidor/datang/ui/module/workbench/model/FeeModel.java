package com.solvidor.datang.ui.module.workbench.model;

public class FeeModel {
    private String min;
    private String max;
    private Double rate;

    public FeeModel(String min, String max, Double rate) {
        this.min = min;
        this.max = max;
        this.rate = rate;
    }
}
