/*
 * Wraps a single TaskLeaveTypeItemModel list, with no logic beyond reading or replacing that list
 * reference.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 审核任务类型根据特殊类型展示
 */

public class TaskLeaveTypeModel {
    private List<TaskLeaveTypeItemModel> list;

    public List<TaskLeaveTypeItemModel> getList() {
        return list;
    }

    public void setList(List<TaskLeaveTypeItemModel> list) {
        this.list = list;
    }
}
