/*
 * Pairs an attendance user record with a work record in one Serializable object. Both fields are
 * only held and may be null until set, and both classes must be serializable for the whole object
 * to serialize.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

/**
 * 离岗返回的json对象
 */

public class AttendanceLeaveModel implements Serializable {
    private AttendanceUserBean attendanceUserBean;
    private WorkBeanModel workBeanModel;

    public AttendanceUserBean getAttendanceUserBean() {
        return attendanceUserBean;
    }

    public void setAttendanceUserBean(AttendanceUserBean attendanceUserBean) {
        this.attendanceUserBean = attendanceUserBean;
    }

    public WorkBeanModel getWorkBeanModel() {
        return workBeanModel;
    }

    public void setWorkBeanModel(WorkBeanModel workBeanModel) {
        this.workBeanModel = workBeanModel;
    }

}
