package com.solvidor.datang.ui.module.didicar.model;

public class CancelDidiTypeModel {
    private String dialogTip;

    public String getDialogTip() {
        return dialogTip;
    }
}
