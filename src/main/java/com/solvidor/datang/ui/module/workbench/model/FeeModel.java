package com.solvidor.datang.ui.module.workbench.model;

public class FeeModel {
    private String arg0;
    private String arg1;
    private Double arg2;

    public FeeModel(String arg0, String arg1, Double arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
