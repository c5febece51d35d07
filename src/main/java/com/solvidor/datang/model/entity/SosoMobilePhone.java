/*
 * Holds one mobile number with its owner, hisDataLimit and three int counters (numberView,
 * hisNumberView, recordNum). These are exposed through plain getters and setters with no checks.
 * Unset strings stay null and unset counters stay 0.
 */
package com.solvidor.datang.model.entity;

public class SosoMobilePhone {

    /**
     * A String, unlike the int counters below, so an absent value is null rather than 0.
     */
    private String hisDataLimit;
    private int hisNumberView;
    private String mobilePhone;
    private int numberView;
    private String owner;
    private int recordNum;

    public String getHisDataLimit() {
        return hisDataLimit;
    }

    public void setHisDataLimit(String hisDataLimit) {
        this.hisDataLimit = hisDataLimit;
    }

    public int getHisNumberView() {
        return hisNumberView;
    }

    public void setHisNumberView(int hisNumberView) {
        this.hisNumberView = hisNumberView;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getNumberView() {
        return numberView;
    }

    public void setNumberView(int numberView) {
        this.numberView = numberView;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }
}
