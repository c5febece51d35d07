/*
 * Holds one key log record as a set of strings plus a list of operation log entries, and lets
 * Android pass it between components inside a Parcel. The Parcel constructor and writeToParcel
 * form a pair: writeToParcel puts the 35 string fields in a fixed order and then the typed list,
 * and the constructor, reached through CREATOR, reads them back in that same order. No value is
 * parsed or checked here; times, prices and statuses stay as the strings they were set or read as.
 * The getters and setters give plain access to each field.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.entity.KeyLogDetailReturnModel;

import java.util.ArrayList;

/**
 * Being Parcelable lets the object travel in an Intent or Bundle; the CREATOR field below is what
 * Android uses to rebuild it on the receiving side.
 */
public class KeyLogDetailModel implements Parcelable {

    /**
     * The fields from keyId to funInfo are each written with writeString and read with readString,
     * so a null one comes back as null after the round trip.
     */
    private String keyId;
    private String compId;
    private String caseId;
    private String caseType;
    private String deptId;
    private String trackId;
    private String keyNum;
    private String userId;
    /**
     * Time values such as this one are kept as raw strings; no date format is enforced, so any
     * text set here is written to the Parcel unchanged.
     */
    private String creatorTime;
    private String keyStatus;
    private String keyLogId;
    private String caseNo;
    private String useage;
    private String keyDeptId;
    private String logType;
    private String updateTime;
    private String delTime;
    private String borrowKeyTime;
    private String borrowPhone;
    private String currentDeposit;
    private String userName;
    private String borrowUser;
    private String maxBorrowTime;
    private String depositStatus;
    private String buildId;
    private String innerNo;
    private String saleArea;
    private String saleNum;
    private String saleRoof;
    private String saleRoom;
    /**
     * Prices and areas are strings as well, so arithmetic on them needs parsing by the caller, and
     * an empty or non-numeric value passes through this class untouched.
     */
    private String saleTotalPrice;
    private String singlePrice;
    private String saleUnit;
    private String unitFloor;
    private String funInfo;
    /**
     * A null list is allowed: writeTypedList records it as null and createTypedArrayList hands
     * back null rather than an empty list, so readers must handle both cases.
     */
    private ArrayList<KeyLogDetailReturnModel> erpFunKeyOperationLogs;

    /**
     * Leaves every field null until a setter fills it in.
     */
    public KeyLogDetailModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel stores no names, so
     * each value is identified only by its position.
     */
    protected KeyLogDetailModel(Parcel in) {
        // Adding or moving a field means changing this list and writeToParcel at the same
        // position. For example, if a string were written after keyId but not read here, compId
        // would receive it, every later field would shift by one, and the list would be read from
        // the wrong place.
        keyId = in.readString();
        compId = in.readString();
        caseId = in.readString();
        caseType = in.readString();
        deptId = in.readString();
        trackId = in.readString();
        keyNum = in.readString();
        userId = in.readString();
        creatorTime = in.readString();
        keyStatus = in.readString();
        keyLogId = in.readString();
        caseNo = in.readString();
        useage = in.readString();
        keyDeptId = in.readString();
        logType = in.readString();
        updateTime = in.readString();
        delTime = in.readString();
        borrowKeyTime = in.readString();
        borrowPhone = in.readString();
        currentDeposit = in.readString();
        userName = in.readString();
        borrowUser = in.readString();
        maxBorrowTime = in.readString();
        depositStatus = in.readString();
        buildId = in.readString();
        innerNo = in.readString();
        saleArea = in.readString();
        saleNum = in.readString();
        saleRoof = in.readString();
        saleRoom = in.readString();
        saleTotalPrice = in.readString();
        singlePrice = in.readString();
        saleUnit = in.readString();
        unitFloor = in.readString();
        funInfo = in.readString();
        // Each element is rebuilt through KeyLogDetailReturnModel.CREATOR, so that type must stay
        // Parcelable and keep its own read and write order matched as well.
        erpFunKeyOperationLogs = in.createTypedArrayList(KeyLogDetailReturnModel.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and named
     * exactly so.
     */
    public static final Creator<KeyLogDetailModel> CREATOR = new Creator<KeyLogDetailModel>() {
        @Override
        public KeyLogDetailModel createFromParcel(Parcel in) {
            return new KeyLogDetailModel(in);
        }

        @Override
        public KeyLogDetailModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; Parcel uses it when
            // reading arrays of this type.
            return new KeyLogDetailModel[size];
        }
    };

    /**
     * The flags argument is not consulted; the same 35 strings and the list are written every
     * time, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyId);
        dest.writeString(compId);
        dest.writeString(caseId);
        dest.writeString(caseType);
        dest.writeString(deptId);
        dest.writeString(trackId);
        dest.writeString(keyNum);
        dest.writeString(userId);
        dest.writeString(creatorTime);
        dest.writeString(keyStatus);
        dest.writeString(keyLogId);
        dest.writeString(caseNo);
        dest.writeString(useage);
        dest.writeString(keyDeptId);
        dest.writeString(logType);
        dest.writeString(updateTime);
        dest.writeString(delTime);
        dest.writeString(borrowKeyTime);
        dest.writeString(borrowPhone);
        dest.writeString(currentDeposit);
        dest.writeString(userName);
        dest.writeString(borrowUser);
        dest.writeString(maxBorrowTime);
        dest.writeString(depositStatus);
        dest.writeString(buildId);
        dest.writeString(innerNo);
        dest.writeString(saleArea);
        dest.writeString(saleNum);
        dest.writeString(saleRoof);
        dest.writeString(saleRoom);
        dest.writeString(saleTotalPrice);
        dest.writeString(singlePrice);
        dest.writeString(saleUnit);
        dest.writeString(unitFloor);
        dest.writeString(funInfo);
        // Writes a count and then each element through its own writeToParcel, or a null marker,
        // which createTypedArrayList in the constructor undoes.
        dest.writeTypedList(erpFunKeyOperationLogs);
    }

    /**
     * Zero tells Android the object holds no file descriptors, which matches its contents of
     * strings and a list of models.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters and setters below do no copying or checking, so they return and accept null
     * freely.
     */
    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getKeyLogId() {
        return keyLogId;
    }

    public void setKeyLogId(String keyLogId) {
        this.keyLogId = keyLogId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public String getKeyDeptId() {
        return keyDeptId;
    }

    public void setKeyDeptId(String keyDeptId) {
        this.keyDeptId = keyDeptId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getBorrowKeyTime() {
        return borrowKeyTime;
    }

    public void setBorrowKeyTime(String borrowKeyTime) {
        this.borrowKeyTime = borrowKeyTime;
    }

    public String getBorrowPhone() {
        return borrowPhone;
    }

    public void setBorrowPhone(String borrowPhone) {
        this.borrowPhone = borrowPhone;
    }

    public String getCurrentDeposit() {
        return currentDeposit;
    }

    public void setCurrentDeposit(String currentDeposit) {
        this.currentDeposit = currentDeposit;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBorrowUser() {
        return borrowUser;
    }

    public void setBorrowUser(String borrowUser) {
        this.borrowUser = borrowUser;
    }

    public String getMaxBorrowTime() {
        return maxBorrowTime;
    }

    public void setMaxBorrowTime(String maxBorrowTime) {
        this.maxBorrowTime = maxBorrowTime;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getSaleRoof() {
        return saleRoof;
    }

    public void setSaleRoof(String saleRoof) {
        this.saleRoof = saleRoof;
    }

    public String getSaleRoom() {
        return saleRoom;
    }

    public void setSaleRoom(String saleRoom) {
        this.saleRoom = saleRoom;
    }

    public String getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public void setSaleTotalPrice(String saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getUnitFloor() {
        return unitFloor;
    }

    public void setUnitFloor(String unitFloor) {
        this.unitFloor = unitFloor;
    }

    public String getFunInfo() {
        return funInfo;
    }

    public void setFunInfo(String funInfo) {
        this.funInfo = funInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model and in
     * any later Parcel write.
     */
    public ArrayList<KeyLogDetailReturnModel> getErpFunKeyOperationLogs() {
        return erpFunKeyOperationLogs;
    }

    /**
     * Keeps the passed reference rather than a copy; later changes to that list by the caller also
     * change this model.
     */
    public void setErpFunKeyOperationLogs(ArrayList<KeyLogDetailReturnModel> erpFunKeyOperationLogs) {
        this.erpFunKeyOperationLogs = erpFunKeyOperationLogs;
    }
}
