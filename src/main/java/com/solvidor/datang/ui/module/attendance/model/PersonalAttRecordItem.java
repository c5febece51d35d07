package com.solvidor.datang.ui.module.attendance.model;

public class PersonalAttRecordItem {
    private String attCn;
    private String userAttNum;
    private String attType;

    public String getAttCn() {
        return attCn;
    }

    public String getUserAttNum() {
        return userAttNum;
    }

    public String getAttType() {
        return attType;
    }
}
