/*
 * Holds a user count as a string next to an ArrayList of PersonalAttRecordItem records.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考勤统计：个人考勤记录Model
 */

public class MonthStatisticModel implements Serializable{
    /**
     * Stored separately from attRecords; nothing checks that it matches the list size.
     */
    private String attUserCount;
    private ArrayList<PersonalAttRecordItem> attRecords;

    public ArrayList<PersonalAttRecordItem> getAttRecords() {
        return attRecords;
    }

    public void setAttRecords(ArrayList<PersonalAttRecordItem> attRecords) {
        this.attRecords = attRecords;
    }

    public String getAttUserCount() {
        return attUserCount;
    }

    public void setAttUserCount(String attUserCount) {
        this.attUserCount = attUserCount;
    }
}
