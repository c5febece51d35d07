package com.solvidor.datang.model.entity;

public class CommonBottomChooseModel {
    private int checkImg;
    private int checkTextColor;
    private int normalImg;
    private int normalTextColor;
    private String text;
    private int type;
    private int viewImg;
    private boolean checked;

    public CommonBottomChooseModel(int type) {
        this.type = type;
    }

    public CommonBottomChooseModel(int checkTextColor, int normalTextColor, int checkImg, int normalImg, int viewImg, int type, String text, boolean checked) {
        this.checkTextColor = checkTextColor;
        this.normalTextColor = normalTextColor;
        this.checkImg = checkImg;
        this.normalImg = normalImg;
        this.viewImg = viewImg;
        this.type = type;
        this.text = text;
        this.checked = checked;
    }

    /**
     * Two models are equal when their types are equal, so a list can drop an entry with
     * remove(new CommonBottomChooseModel(type)).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return type == ((CommonBottomChooseModel) o).type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public int getCheckTextColor() {
        return checkTextColor;
    }

    public int getNormalImg() {
        return normalImg;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getViewImg() {
        return viewImg;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
