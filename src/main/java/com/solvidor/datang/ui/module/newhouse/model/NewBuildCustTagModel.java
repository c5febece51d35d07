package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildCustTagModel {
    private String text;
    private int background;
    private int textColor;

    public NewBuildCustTagModel(int background, int textColor, String text) {
        this.background = background;
        this.textColor = textColor;
        this.text = text;
    }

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
