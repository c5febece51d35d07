package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class TaskBrokerModel implements Serializable {
    private DeptModel dept;
    private String userName;
    private String userPhone;

    public DeptModel getDept() {
        return dept;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
