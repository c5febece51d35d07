package com.solvidor.datang.ui.module.attendance.model;

public class DailyBean {
    private int attType;
    private String attCn;
    private String userAttNum;
    private int colorIds;
    private int type;

    public DailyBean(String attCn, String userAttNum, int colorIds, int type) {
        this.attCn = attCn;
        this.userAttNum = userAttNum;
        this.colorIds = colorIds;
        this.type = type;
    }

    public int getAttType() {
        return attType;
    }
}
