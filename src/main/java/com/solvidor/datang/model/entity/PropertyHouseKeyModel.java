package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class PropertyHouseKeyModel implements Serializable {
    private String borrowName;
    private String borrowPhone;
    private String buildBuilding;
    private String buildFloor;
    private String buildName;
    private String buildNum;
    private String buildUnit;
    private Integer caseId;
    private Integer caseType;
    private String creationTime;
    private double currentDeposit;
    private String delTime;
    private int depositStatus;
    private Integer funKeyId;
    private int funPropertyKeyLogId;
    private double houseArea;
    private int houseRoom;
    private double houseTotalPrice;
    private List<KeyLogListModel.KeyLogModel> keyLogList;
    private String keyNum;
    private int keyStatus;
    private int logType;
    private String maxBorrowTime;
    private String priceUnitCn;
    private String tradeAddr;
    private String useage;
    private String userName;
    private boolean expand;

    public String getBorrowName() {
        return borrowName;
    }

    public String getBorrowPhone() {
        return borrowPhone;
    }

    public void setBorrowPhone(String borrowPhone) {
        this.borrowPhone = borrowPhone;
    }

    public String getBuildBuilding() {
        return buildBuilding;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public double getCurrentDeposit() {
        return currentDeposit;
    }

    public String getDelTime() {
        return delTime;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public Integer getFunKeyId() {
        return funKeyId;
    }

    public int getFunPropertyKeyLogId() {
        return funPropertyKeyLogId;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public List<KeyLogListModel.KeyLogModel> getKeyLogList() {
        return keyLogList;
    }

    public void setKeyLogList(List<KeyLogListModel.KeyLogModel> keyLogList) {
        this.keyLogList = keyLogList;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public int getLogType() {
        return logType;
    }

    public String getMaxBorrowTime() {
        return maxBorrowTime;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public String getUseage() {
        return useage;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
