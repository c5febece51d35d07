/*
 * Holds sales figures for one new-build project (sale and rent counts, current rank, a status
 * code, a display time) and the brokers involved. It uses plain fields with getters and setters,
 * with no parceling or checks.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import com.solvidor.datang.model.entity.BrokerInfoModel;

import java.util.List;

/**
 * 类描述： 新房销售数据model
 */

public class NewBuildMangeModel {
    /**
     * buildName : 五一新房
     * buildId : 1
     * saleNumber : 10
     * rentNumber : 2
     * currentRank : 8
     * isContainsSelf : true
     * showTime : 1528345737233
     * brokerList : 经纪人列表
     * status : 1
     */

    private String buildName;
    /**
     * Nothing ties this id to a NewBuildDetailModel instance, so callers must match the two
     * themselves.
     */
    private int buildId;
    private int saleNumber;
    private int rentNumber;
    private int currentRank;
    /**
     * The field keeps the is prefix so its name matches the isContainsSelf key listed above. The
     * getter is isContainsSelf() and the setter is setContainsSelf().
     */
    private boolean isContainsSelf;
    /**
     * A long because values like the sample 1528345737233 exceed the int maximum of 2147483647.
     */
    private long showTime;
    private int status;// 1:报备中 2:待签约;3:已发金;4 :成功签约
    /**
     * Stored and returned by reference, so no copy is made in either direction.
     */
    private List<BrokerInfoModel> brokerList;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(int rentNumber) {
        this.rentNumber = rentNumber;
    }

    public List<BrokerInfoModel> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<BrokerInfoModel> brokerList) {
        this.brokerList = brokerList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public boolean isContainsSelf() {
        return isContainsSelf;
    }

    public void setContainsSelf(boolean containsSelf) {
        isContainsSelf = containsSelf;
    }
}
