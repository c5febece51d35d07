/*
 * Plain mutable holder for one log or tracking entry: identifiers, tracked content, the kind and
 * date of an update, and the user and department behind it. It only stores values through getters
 * and setters, and unlike the parcelled models it does not implement Parcelable.
 */
package com.solvidor.datang.model.entity;

public class LogModel {
    private String agreementNo;
    /**
     * dealId is text while the record ids below are ints; an int that was never set reads as 0,
     * which cannot be told apart from a real 0.
     */
    private String dealId;
    private int frontRecordId;
    private int pfActual;
    private int recordId;
    private String trackContent;
    private String updateClassic;
    /**
     * The date is kept as a String, and no format is enforced or parsed here.
     */
    private String updateDate;
    private int updateType;
    private String updateUserName;
    private String deptName;

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public int getFrontRecordId() {
        return frontRecordId;
    }

    public void setFrontRecordId(int frontRecordId) {
        this.frontRecordId = frontRecordId;
    }

    public int getPfActual() {
        return pfActual;
    }

    public void setPfActual(int pfActual) {
        this.pfActual = pfActual;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getUpdateClassic() {
        return updateClassic;
    }

    public void setUpdateClassic(String updateClassic) {
        this.updateClassic = updateClassic;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

}
