/*
 * Holds one key-log record as seventeen string fields that an Android Parcel can carry between
 * components. The CREATOR rebuilds an instance through the protected Parcel constructor. That
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * methods together define one fixed parcel layout. Getters and setters give plain access with no
 * checks, so any field may be null or empty.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钥匙日志信息model
 *
 */

public class KeyLogDetailReturnModel implements Parcelable {

    private String id; //日志id

    private String compId;  //所属的公司

    private String deptId; //所属的部门

    private String keyId; //钥匙id

    private String keyNum; //钥匙编号

    private String operationUser; //操作日志的用户

    private String confirmUser; //确认的用户

    private String creationTime; //创建时间

    private String operationDesc; //操作描述

    private String keyStatus; //钥匙的状态

    private String caseNo; //案件编号（方案、记录）

    private String borrowType; //借用类型

    private String borrowUser; //借用人姓名

    private String borrowPhone; //借用人手机号码

    private String currentDeposit; //押金

    private String userName; //借用人 或 经纪人 姓名

    private String depositType; //押金类型

    /**
     * The only declared constructor reads from a Parcel. Each readString call takes the next
     * string in sequence, and the parcel keeps no field names. Adding, removing or reordering a
     * line here without the same change in writeToParcel therefore shifts every later field into
     * the wrong slot.
     */
    protected KeyLogDetailReturnModel(Parcel in) {
        id = in.readString();
        compId = in.readString();
        deptId = in.readString();
        keyId = in.readString();
        keyNum = in.readString();
        operationUser = in.readString();
        confirmUser = in.readString();
        creationTime = in.readString();
        operationDesc = in.readString();
        keyStatus = in.readString();
        caseNo = in.readString();
        borrowType = in.readString();
        borrowUser = in.readString();
        borrowPhone = in.readString();
        // The deposit travels as a string here, so callers must parse it before any arithmetic and
        // be ready for null or non-numeric text.
        currentDeposit = in.readString();
        userName = in.readString();
        depositType = in.readString();
    }

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild instances, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<KeyLogDetailReturnModel> CREATOR = new Creator<KeyLogDetailReturnModel>() {
        @Override
        public KeyLogDetailReturnModel createFromParcel(Parcel in) {
            return new KeyLogDetailReturnModel(in);
        }

        @Override
        public KeyLogDetailReturnModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when it
            // unparcels arrays of this type.
            return new KeyLogDetailReturnModel[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field written
     * is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen fields in the same order the Parcel constructor reads them. The flags
     * argument is not used because no field is itself a Parcelable. A null field is written as a
     * null string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(compId);
        dest.writeString(deptId);
        dest.writeString(keyId);
        dest.writeString(keyNum);
        dest.writeString(operationUser);
        dest.writeString(confirmUser);
        dest.writeString(creationTime);
        dest.writeString(operationDesc);
        dest.writeString(keyStatus);
        dest.writeString(caseNo);
        dest.writeString(borrowType);
        dest.writeString(borrowUser);
        dest.writeString(borrowPhone);
        dest.writeString(currentDeposit);
        dest.writeString(userName);
        dest.writeString(depositType);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getOperationUser() {
        return operationUser;
    }

    public void setOperationUser(String operationUser) {
        this.operationUser = operationUser;
    }

    public String getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public String getBorrowUser() {
        return borrowUser;
    }

    public void setBorrowUser(String borrowUser) {
        this.borrowUser = borrowUser;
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

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }
}
