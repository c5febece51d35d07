/*
 * Holds one customer statistics result. It has a time range (stime, etime), lease, sale and total
 * commission values, and a list of CustomerCountItem rows giving lease, sale and total counts with
 * a validStatus. Every value is kept as a string exactly as set; nothing here computes or checks
 * totals.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 客户统计
 */
public class CustomerCountModel {

    /**
     * The start and end bounds are plain text, with no format or ordering check between them.
     */
    private String stime;
    private String etime;
    private String leaseCommission;
    private String saleCommission;
    /**
     * Stored as given and not derived from the lease and sale values, so it can disagree with
     * their sum.
     */
    private String totalCommission;
    /**
     * It may be null when never set, and the getter returns the same list object.
     */
    private List<CustomerCountItem> list;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getLeaseCommission() {
        return leaseCommission;
    }

    public void setLeaseCommission(String leaseCommission) {
        this.leaseCommission = leaseCommission;
    }

    public String getSaleCommission() {
        return saleCommission;
    }

    public void setSaleCommission(String saleCommission) {
        this.saleCommission = saleCommission;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public List<CustomerCountItem> getList() {
        return list;
    }

    public void setList(List<CustomerCountItem> list) {
        this.list = list;
    }

    /**
     * Static nested row type. totalNum is stored separately and is not computed from leaseNum and
     * saleNum.
     */
    public static class CustomerCountItem {

        private String leaseNum;
        private String saleNum;
        private String totalNum;
        /**
         * Text kept as received; this class gives it no meaning and no check.
         */
        private String validStatus;

        public String getLeaseNum() {
            return leaseNum;
        }

        public void setLeaseNum(String leaseNum) {
            this.leaseNum = leaseNum;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getValidStatus() {
            return validStatus;
        }

        public void setValidStatus(String validStatus) {
            this.validStatus = validStatus;
        }
    }
}
