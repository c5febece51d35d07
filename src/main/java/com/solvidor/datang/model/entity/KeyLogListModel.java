/*
 * Models a key-log list as a Serializable wrapper whose single field holds KeyLogModel entries.
 * Each entry carries a key's borrow, deposit, status and time data. The @SerializedName annotation
 * shows the entries are filled by Gson, which by default matches JSON keys to field names, so only
 * borrowName is free to differ from its key. Numeric fields are primitives, so a key missing from
 * the data leaves them at 0 rather than null.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KeyLogListModel implements Serializable{

    /**
     * May be null if the source held no list, because no empty list is created here.
     */
    private List<KeyLogModel> keyLogList;

    public List<KeyLogModel> getKeyLogList() {
        return keyLogList;
    }

    public void setKeyLogList(List<KeyLogModel> keyLogList) {
        this.keyLogList = keyLogList;
    }

    /**
     * A non-static inner class, so each KeyLogModel keeps a hidden reference to an enclosing
     * KeyLogListModel. Java serialization of an entry therefore also writes that outer object,
     * which works because the outer class is Serializable too.
     */
    public class KeyLogModel  implements Serializable{

        /**
         * Fixes the Java serialization version of entries. The outer class declares none, so its
         * id is computed from its structure and changes whenever that structure does.
         */
        private static final long serialVersionUID = 1243L;
        /**
         * Reads the JSON key borrowUser into borrowName, so the Java field can be renamed freely
         * but the annotation value must keep matching the data.
         */
        @SerializedName("borrowUser")
        private String borrowName;
        private String borrowPhone;
        private int borrowType;
        private String creationTime;
        /**
         * The deposit is a double here, unlike the string deposit in KeyLogDetailReturnModel, so
         * it can be summed or compared without parsing.
         */
        private double currentDeposit;
        private int depositStatus;
        private int keyId;
        private int keyLogId;
        private int keyStatus;
        private String maxBorrowTime;
        private String updateTime;
        private String userName;
        private String operationDesc;
        private String operationUser;

        public String getBorrowName() {
            return borrowName;
        }

        public void setBorrowName(String borrowName) {
            this.borrowName = borrowName;
        }

        public String getBorrowPhone() {
            return borrowPhone;
        }

        public void setBorrowPhone(String borrowPhone) {
            this.borrowPhone = borrowPhone;
        }

        public int getBorrowType() {
            return borrowType;
        }

        public void setBorrowType(int borrowType) {
            this.borrowType = borrowType;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public double getCurrentDeposit() {
            return currentDeposit;
        }

        public void setCurrentDeposit(double currentDeposit) {
            this.currentDeposit = currentDeposit;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public int getKeyLogId() {
            return keyLogId;
        }

        public void setKeyLogId(int keyLogId) {
            this.keyLogId = keyLogId;
        }

        public int getKeyStatus() {
            return keyStatus;
        }

        public void setKeyStatus(int keyStatus) {
            this.keyStatus = keyStatus;
        }

        public String getMaxBorrowTime() {
            return maxBorrowTime;
        }

        public void setMaxBorrowTime(String maxBorrowTime) {
            this.maxBorrowTime = maxBorrowTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOperationDesc() {
            return operationDesc;
        }

        public void setOperationDesc(String operationDesc) {
            this.operationDesc = operationDesc;
        }

        public String getOperationUser() {
            return operationUser;
        }

        public void setOperationUser(String operationUser) {
            this.operationUser = operationUser;
        }
    }
}
