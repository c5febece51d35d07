package com.solvidor.datang.ui.module.member.model;

import java.io.Serializable;

public class LoginLogPassModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userId;
    private String startTime;
    private String endTime;
    private String name;
    private String position;
    private String photo;

    public String getUserId() {
        return userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getPhoto() {
        return photo;
    }
}
