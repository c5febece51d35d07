/*
 * Groups into one upload body the person whose face was captured, the borrower's name and phone, a
 * deposit amount, and a list of key-borrow entries.
 */
package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;

import java.util.List;

/**
 * @描述: 上传借钥匙信息
 */
public class PropertyBorrowKeyListBody {
    private String userName;//人脸采集人员name
    private String idCardNum;//人脸采集人员
    /**
     * Binary floating point, so amounts like 0.1 are not exact; reads 0.0 when never set.
     */
    private double currentDeposit;//Deposit
    private String borrowPhone;//借钥匙人员电话
    private String borrowName;//借钥匙人员name
    /**
     * Null until set. The getter returns the same list reference, so changes a caller makes to it
     * show up in this body.
     */
    private List<BorrowKeyVerificationModel> propertyKeyBorrowParams;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public double getCurrentDeposit() {
        return currentDeposit;
    }

    public void setCurrentDeposit(double currentDeposit) {
        this.currentDeposit = currentDeposit;
    }

    public String getBorrowPhone() {
        return borrowPhone;
    }

    public void setBorrowPhone(String borrowPhone) {
        this.borrowPhone = borrowPhone;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public void setBorrowName(String borrowName) {
        this.borrowName = borrowName;
    }

    public List<BorrowKeyVerificationModel> getPropertyKeyBorrowParams() {
        return propertyKeyBorrowParams;
    }

    public void setPropertyKeyBorrowParams(List<BorrowKeyVerificationModel> propertyKeyBorrowParams) {
        this.propertyKeyBorrowParams = propertyKeyBorrowParams;
    }
}
