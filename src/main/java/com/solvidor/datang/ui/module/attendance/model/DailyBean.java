package com.solvidor.datang.ui.module.attendance.model;

public class DailyBean {
    private int attType;
    private String userAttNum;
    private int colorId;
    private String attCn;

    public DailyBean(String attCn, String userAttNum, int colorId, int attType) {
        this.attCn = attCn;
        this.userAttNum = userAttNum;
        this.colorId = colorId;
        this.attType = attType;
    }

    public int getAttType() {
        return attType;
    }

    public String getUserAttNum() {
        return userAttNum;
    }

    public int getColorId() {
        return colorId;
    }

    public String getAttCn() {
        return attCn;
    }
}
