/*
 * Monthly attendance data: dated records, each with a type string, plus a separate attRests list
 * of strings. Neither class is Serializable or Parcelable, so instances cannot be put into a
 * Bundle directly.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.util.List;

public class AttendanceMonthDayInfo {


    private List<AttRecordsBean> attRecords;
    private List<String> attRests;

    public List<AttRecordsBean> getAttRecords() {
        return attRecords;
    }

    public void setAttRecords(List<AttRecordsBean> attRecords) {
        this.attRecords = attRecords;
    }

    public List<String> getAttRests() {
        return attRests;
    }

    public void setAttRests(List<String> attRests) {
        this.attRests = attRests;
    }

    /**
     * Both fields are strings, including attType, which AttRecordTimeModel's row reads as an int.
     */
    public static class AttRecordsBean {
        private String attDate;
        private String attType;

        public String getAttDate() {
            return attDate;
        }

        public void setAttDate(String attDate) {
            this.attDate = attDate;
        }

        public String getAttType() {
            return attType;
        }

        public void setAttType(String attType) {
            this.attType = attType;
        }
    }


}
