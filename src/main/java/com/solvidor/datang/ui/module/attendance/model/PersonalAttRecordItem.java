package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;

public class PersonalAttRecordItem implements Serializable {
    private static final long serialVersionUID = 1L;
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
