/*
 * Holds a list of performance-type entries. The outer class only wraps that list so it can be set
 * or read as one value. Each entry is a flat record of String fields with getter and setter pairs,
 * and that includes fields whose names suggest flags, percentages or ordering numbers. Callers
 * therefore parse those values themselves, and a field missing from the source stays null.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class PerformanceTypeModel {

    private List<PerformanceTypeListModel> performanceTypeList;

    public List<PerformanceTypeListModel> getPerformanceTypeList() {
        return performanceTypeList;
    }

    public void setPerformanceTypeList(List<PerformanceTypeListModel> performanceTypeList) {
        this.performanceTypeList = performanceTypeList;
    }

    /**
     * One entry of the list. No field is checked or converted when set, so each getter returns
     * exactly what was last stored, or null if nothing was stored.
     */
    public static class PerformanceTypeListModel {

        private String canDel;
        private String isAuto;
        private String performanceId;
        private String performanceName;
        /**
         * Kept as text. Any arithmetic with the proportion needs the caller to parse it first and
         * to handle null or non-numeric content.
         */
        private String performanceProportion;
        private String seqNo;

        public String getCanDel() {
            return canDel;
        }

        public void setCanDel(String canDel) {
            this.canDel = canDel;
        }

        public String getIsAuto() {
            return isAuto;
        }

        public void setIsAuto(String isAuto) {
            this.isAuto = isAuto;
        }

        public String getPerformanceId() {
            return performanceId;
        }

        public void setPerformanceId(String performanceId) {
            this.performanceId = performanceId;
        }

        public String getPerformanceName() {
            return performanceName;
        }

        public void setPerformanceName(String performanceName) {
            this.performanceName = performanceName;
        }

        public String getPerformanceProportion() {
            return performanceProportion;
        }

        public void setPerformanceProportion(String performanceProportion) {
            this.performanceProportion = performanceProportion;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }
    }
}
