/*
 * Holds a member's work summary: attendance counts, attendance days, pending items and a manager
 * flag. Every value is stored as a string, and only the manager flag is turned into a boolean when
 * read.
 */
package com.solvidor.datang.model.entity;

public class MemberWorkModel {
    private String actualAttendanceCount;//实际打卡考勤数
    private String attendanceDays;//系统默认规定的考勤天数
    private String myProcessingOrWaitAuditCount;//待审核 或者 我待处理
    private String shouldAttendanceCount;//应参加考勤
    private String isManager;//1是 0否

    public String getActualAttendanceCount() {
        return actualAttendanceCount;
    }

    public void setActualAttendanceCount(String actualAttendanceCount) {
        this.actualAttendanceCount = actualAttendanceCount;
    }

    public String getAttendanceDays() {
        return attendanceDays;
    }

    public void setAttendanceDays(String attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public String getMyProcessingOrWaitAuditCount() {
        return myProcessingOrWaitAuditCount;
    }

    public void setMyProcessingOrWaitAuditCount(String myProcessingOrWaitAuditCount) {
        this.myProcessingOrWaitAuditCount = myProcessingOrWaitAuditCount;
    }

    public String getShouldAttendanceCount() {
        return shouldAttendanceCount;
    }

    public void setShouldAttendanceCount(String shouldAttendanceCount) {
        this.shouldAttendanceCount = shouldAttendanceCount;
    }

    /**
     * Returns true only when the stored text is exactly "1"; null, "0", "true" or " 1" all give
     * false. Calling equals on the literal avoids a NullPointerException when the field is unset.
     */
    public boolean getIsManager() {
        return "1".equals(isManager);
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }
}
