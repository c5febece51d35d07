package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;

public class PersonalDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String dateStr;
    private String weekStr;
    private String leaveName;
    private String leaveDay;

    public String getDateStr() {
        return dateStr;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public String getLeaveDay() {
        return leaveDay;
    }
}
