package com.solvidor.datang.model.body;

import java.util.List;

public class HouseRepeatBody {
    private int buildId;
    private String addressRepeatType;
    private String roof;
    private String unit;
    private String floor;
    private String num;
    private String addr;
    private int caseId;
    private List<FunPhoneBody> phones;
    private String sysRoomId;
    private String leaseRoomType;

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public void setAddressRepeatType(String addressRepeatType) {
        this.addressRepeatType = addressRepeatType;
    }

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public void setLeaseRoomType(String leaseRoomType) {
        this.leaseRoomType = leaseRoomType;
    }
}
