package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildCustTagModel {
    private String text;
    private int background;
    private int textColor;
    private String price;

    public NewBuildCustTagModel(int background, int textColor, String price) {
        this.background = background;
        this.textColor = textColor;
        this.price = price;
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
