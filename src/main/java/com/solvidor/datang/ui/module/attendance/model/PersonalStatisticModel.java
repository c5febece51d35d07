package com.solvidor.datang.ui.module.attendance.model;

public class PersonalStatisticModel {
    private String attRecords;
    private String user;
    private String needAttendanceDay;
    private String actualAttendanceDay;

    public String getAttRecords() {
        return attRecords;
    }

    public String getUser() {
        return user;
    }

    public String getNeedAttendanceDay() {
        return needAttendanceDay;
    }

    public String getActualAttendanceDay() {
        return actualAttendanceDay;
    }
}
