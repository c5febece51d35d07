package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class DeptModel implements Serializable {
    private String deptName;

    public String getDeptName() {
        return deptName;
    }
}
