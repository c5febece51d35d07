/*
 * Holds two lists of performance entries, both of the nested ListBean type, with only getters and
 * setters and no parcelling. No constructor is declared, so both lists start null, and the setters
 * store the given list without copying it. Each entry keeps its ten values as strings, including
 * the proportion and the flag-like fields, so any parsing or comparison is left to the caller.
 */
package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class CompactPerformanceModel {
    /**
     * Both lists share one element type; only the field holding a list tells them apart here.
     */
    private List<ListBean> list;
    private List<ListBean> performanceJson;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getPerformanceJson() {
        return performanceJson;
    }

    public void setPerformanceJson(List<ListBean> performanceJson) {
        this.performanceJson = performanceJson;
    }

    /**
     * Not Parcelable, so unlike the pay and brokerage beans it cannot travel in a Parcel as it
     * stands.
     */
    public static class ListBean {
        private String canDel;
        private String compId;
        private String createTime;
        private String enMsg;
        /**
         * isAuto, isDel and canDel are strings, not booleans; null is possible and must be handled
         * by any comparison.
         */
        private String isAuto;
        private String isDel;
        private String performanceId;
        private String performanceName;
        /**
         * The proportion is text; a caller summing proportions must parse each one and deal with
         * null or non-numeric values.
         */
        private String performanceProportion;
        /**
         * seqNo is text, so sorting on it directly puts "10" before "9" unless the caller parses
         * it first.
         */
        private String seqNo;

        public String getCanDel() {
            return canDel;
        }

        public void setCanDel(String canDel) {
            this.canDel = canDel;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnMsg() {
            return enMsg;
        }

        public void setEnMsg(String enMsg) {
            this.enMsg = enMsg;
        }

        public String getIsAuto() {
            return isAuto;
        }

        public void setIsAuto(String isAuto) {
            this.isAuto = isAuto;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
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
