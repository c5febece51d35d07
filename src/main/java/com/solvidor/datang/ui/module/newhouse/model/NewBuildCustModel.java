/*
 * Holds one customer and that customer's list of building entries, shaped for Gson: fields map to
 * JSON keys by name, except from, which reads the custSource key. Identity rests only on the
 * mobile number, because equals and hashCode look at custMobile and at no other field. Two
 * instances with the same number therefore count as one in a HashSet or as map keys.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

/**
 * 新房客源
 */

public class NewBuildCustModel {

    private String custName;//客户名称
    private Short custSex;//客户性别
    private String custMobile;//客户手机号
    /**
     * A primitive long, so it reads 0 when the JSON omits it. custSex is different: its Short
     * wrapper stays null.
     */
    private long lastPrepareTime;//下次准备时间
    private LinkedList<NewBuildCustListVO> buildList;//楼盘列表
    private String price;
    private String layout;
    private String payWayCn;
    private String imId;
    @SerializedName("custSource")
    private int from;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Short getCustSex() {
        return custSex;
    }

    public void setCustSex(Short custSex) {
        this.custSex = custSex;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public long getLastPrepareTime() {
        return lastPrepareTime;
    }

    public void setLastPrepareTime(long lastPrepareTime) {
        this.lastPrepareTime = lastPrepareTime;
    }

    public LinkedList<NewBuildCustListVO> getBuildList() {
        return buildList;
    }

    public void setBuildList(LinkedList<NewBuildCustListVO> buildList) {
        this.buildList = buildList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getPayWayCn() {
        return payWayCn;
    }

    public void setPayWayCn(String payWayCn) {
        this.payWayCn = payWayCn;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NewBuildCustModel that = (NewBuildCustModel) o;

        // Two null mobiles compare equal, and null against non-null compares unequal. Using
        // getClass rather than instanceof means a subclass instance never equals an instance of
        // this class.
        return custMobile != null ? custMobile.equals(that.custMobile) : that.custMobile == null;
    }

    @Override
    public int hashCode() {
        // A null mobile hashes to 0, which keeps hashCode consistent with equals so that equal
        // objects always share a hash.
        return custMobile != null ? custMobile.hashCode() : 0;
    }
}
