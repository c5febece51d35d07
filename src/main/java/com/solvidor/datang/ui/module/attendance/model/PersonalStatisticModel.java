package com.solvidor.datang.ui.module.attendance.model;

import com.solvidor.datang.model.entity.AttendanceUserBean;

import java.util.List;

public class PersonalStatisticModel {
    private List<PersonalAttRecordItem> attRecords;
    private AttendanceUserBean user;
    private String needAttendanceDay;
    private String actualAttendanceDay;

    public List<PersonalAttRecordItem> getAttRecords() {
        return attRecords;
    }

    public AttendanceUserBean getUser() {
        return user;
    }

    public String getNeedAttendanceDay() {
        return needAttendanceDay;
    }

    public String getActualAttendanceDay() {
        return actualAttendanceDay;
    }
}
