/*
 * Holds the recent contacts for call-back reminders together with the name and time of the latest
 * call, each set and read independently. Each contact is a non-static inner class, so it holds a
 * reference to its enclosing list model.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 回电提醒中最近联系客源集合
 */

public class RecentContactListModel {
    private List<RecentContactModel> list;
    /**
     * Kept apart from the list, so nothing keeps these in step with its entries.
     */
    private String recentCallCustName;
    private String recentCallCustTime;

    public List<RecentContactModel> getList() {
        return list;
    }

    public void setList(List<RecentContactModel> list) {
        this.list = list;
    }

    public String getRecentCallCustName() {
        return recentCallCustName;
    }

    public void setRecentCallCustName(String recentCallCustName) {
        this.recentCallCustName = recentCallCustName;
    }

    public String getRecentCallCustTime() {
        return recentCallCustTime;
    }

    public void setRecentCallCustTime(String recentCallCustTime) {
        this.recentCallCustTime = recentCallCustTime;
    }

    /**
     * Creating one needs an outer instance, as in outer.new RecentContactModel().
     */
    public class RecentContactModel {
        private String archiveId;
        private String custId;
        /**
         * Kept as a String, so checks must compare text such as "1", not ints.
         */
        private String custType;//1 新客户2已有客户
        private String recentCallTime;

        public String getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(String archiveId) {
            this.archiveId = archiveId;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getRecentCallTime() {
            return recentCallTime;
        }

        public void setRecentCallTime(String recentCallTime) {
            this.recentCallTime = recentCallTime;
        }


    }
}
