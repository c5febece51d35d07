/*
 * Serializable holder for attendance statistics: one attType string plus a list of AttModel rows.
 * Each row pairs an AttendanceUserBean with a count stored as a string and a list of WorkBeanModel
 * entries. Every member is a plain getter or setter with no checks, so the lists stay null until
 * set and are kept by reference, not copied.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.solvidor.datang.model.entity.AttendanceUserBean;
import com.solvidor.datang.model.entity.WorkBeanModel;

import java.io.Serializable;
import java.util.List;

public class AttendanceStatisticsModel implements Serializable {

    private String attType;
    /**
     * Null until setAtt is called; getAtt returns the same list instance, so changes a caller
     * makes to it show up here.
     */
    private List<AttModel> att;

    public List<AttModel> getAtt() {
        return att;
    }

    public void setAtt(List<AttModel> att) {
        this.att = att;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }

    /**
     * One row of the statistics; Java serialization of the outer object also serializes these
     * rows, so AttendanceUserBean and WorkBeanModel must be Serializable too or writing fails with
     * NotSerializableException.
     */
    public static class AttModel implements Serializable {

        private AttendanceUserBean user;
        private String attSumCount;
        private List<WorkBeanModel> attInfo;

        public AttendanceUserBean getUser() {
            return user;
        }

        public void setUser(AttendanceUserBean user) {
            this.user = user;
        }

        public String getAttSumCount() {
            return attSumCount;
        }

        public void setAttSumCount(String attSumCount) {
            this.attSumCount = attSumCount;
        }

        public List<WorkBeanModel> getAttInfo() {
            return attInfo;
        }

        public void setAttInfo(List<WorkBeanModel> attInfo) {
            this.attInfo = attInfo;
        }
    }
}
