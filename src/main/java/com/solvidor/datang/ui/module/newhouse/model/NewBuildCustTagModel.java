package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildCustTagModel {
    private String text;
    private int background;
    private int textColor;

    public String getText() {
        return text;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }
}
