package com.solvidor.datang.model.entity;

public class TaskLeaveTypeItemModel {
    private String classId;
    private String className;
    private String isEnable;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getIsEnable() {
        return isEnable;
    }
}
