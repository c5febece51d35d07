package com.solvidor.datang.model.entity;

public class StatisticsRankDetailCustomerAddItemModel {
    private int caseId;
    private int caseType;
    private String creationTime;
    private String custName;
    private String customerSex;
    private String deptName;
    private double houseAreaHigh;
    private double houseAreaLow;
    private double houseLowestPrice;
    private int houseRoom;
    private int houseRoom1;
    private double houseTotalPrice;
    private String houseUsageIds;
    private String organizationName;
    private String regionName;
    private String sectionName;
    private String userName;

    public int getCaseId() {
        return caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getDeptName() {
        return deptName;
    }

    public double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public double getHouseAreaLow() {
        return houseAreaLow;
    }

    public double getHouseLowestPrice() {
        return houseLowestPrice;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseRoom1() {
        return houseRoom1;
    }

    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public String getHouseUsageIds() {
        return houseUsageIds;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUserName() {
        return userName;
    }
}
