package com.solvidor.datang.model.event;

public class NewUserEvent {
    private String newUserModel;
    private int unReadNum;
    private String arg0;
    private int arg1;

    public NewUserEvent(String arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public String getNewUserModel() {
        return newUserModel;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
