package com.solvidor.datang.ui.module.didicar.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "CallCarStatus")
public class CallCarStatusModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String archiveId;
    private double maxPayCarMoney;
    private String mobilePhone;
    private int callStatus;
    private double payUserMoney;
    private int endRoadKm;
    private int maxRoadKm;
    private String orderId;
    private String endName;
    private String startName;
    private double tlng;
    private double tlat;
    private String consultantId;
    private String consultantMobile;
    private String consultantName;
    private String consultantPhoto;
    private String qrCodeUrl;
    private String buildId;
    private double payMoney;
    private double flat;
    private double flng;
    private String rule;
    private String intentionMoneyTips;
    private String tipMessage;
    private double payBailMoney;
    private String chargeTips;
    private String did;
    private String driverCarType;
    private String driverName;
    private String driverCard;
    private String driverAvatar;
    private float driverLevel;
    private int driverOrderCount;
    private String driverPhone;
    private String payDetailTips;
    private String payDetailMoney;
    private String payStatusComp;
    private String customerId;
    private String didiLimitDistance;
    private String cityId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public double getMaxPayCarMoney() {
        return maxPayCarMoney;
    }

    public void setMaxPayCarMoney(double maxPayCarMoney) {
        this.maxPayCarMoney = maxPayCarMoney;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public double getPayUserMoney() {
        return payUserMoney;
    }

    public void setPayUserMoney(double payUserMoney) {
        this.payUserMoney = payUserMoney;
    }

    public int getEndRoadKm() {
        return endRoadKm;
    }

    public void setEndRoadKm(int endRoadKm) {
        this.endRoadKm = endRoadKm;
    }

    public int getMaxRoadKm() {
        return maxRoadKm;
    }

    public void setMaxRoadKm(int maxRoadKm) {
        this.maxRoadKm = maxRoadKm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public double getTlng() {
        return tlng;
    }

    public void setTlng(double tlng) {
        this.tlng = tlng;
    }

    public double getTlat() {
        return tlat;
    }

    public void setTlat(double tlat) {
        this.tlat = tlat;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getConsultantMobile() {
        return consultantMobile;
    }

    public void setConsultantMobile(String consultantMobile) {
        this.consultantMobile = consultantMobile;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getConsultantPhoto() {
        return consultantPhoto;
    }

    public void setConsultantPhoto(String consultantPhoto) {
        this.consultantPhoto = consultantPhoto;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getFlat() {
        return flat;
    }

    public void setFlat(double flat) {
        this.flat = flat;
    }

    public double getFlng() {
        return flng;
    }

    public void setFlng(double flng) {
        this.flng = flng;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getIntentionMoneyTips() {
        return intentionMoneyTips;
    }

    public void setIntentionMoneyTips(String intentionMoneyTips) {
        this.intentionMoneyTips = intentionMoneyTips;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public double getPayBailMoney() {
        return payBailMoney;
    }

    public void setPayBailMoney(double payBailMoney) {
        this.payBailMoney = payBailMoney;
    }

    public String getChargeTips() {
        return chargeTips;
    }

    public void setChargeTips(String chargeTips) {
        this.chargeTips = chargeTips;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public float getDriverLevel() {
        return driverLevel;
    }

    public void setDriverLevel(float driverLevel) {
        this.driverLevel = driverLevel;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getPayDetailTips() {
        return payDetailTips;
    }

    public void setPayDetailTips(String payDetailTips) {
        this.payDetailTips = payDetailTips;
    }

    public String getPayDetailMoney() {
        return payDetailMoney;
    }

    public void setPayDetailMoney(String payDetailMoney) {
        this.payDetailMoney = payDetailMoney;
    }

    public String getPayStatusComp() {
        return payStatusComp;
    }

    public boolean isPayStatusComp() {
        return "1".equals(payStatusComp);
    }

    public void setPayStatusComp(String payStatusComp) {
        this.payStatusComp = payStatusComp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDidiLimitDistance() {
        return didiLimitDistance;
    }

    public void setDidiLimitDistance(String didiLimitDistance) {
        this.didiLimitDistance = didiLimitDistance;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
