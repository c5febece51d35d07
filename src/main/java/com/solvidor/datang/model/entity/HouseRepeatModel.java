package com.solvidor.datang.model.entity;

public class HouseRepeatModel {
    private int canCheck;
    private int caseId;
    private int caseType;
    private String msg;
    private int result;

    public int getCanCheck() {
        return canCheck;
    }

    public int getCaseId() {
        return caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }
}
