package com.solvidor.datang.model.entity;

public class VrHouseBaseInfo {
    private String balcony;
    private String buildName;
    private String cameraSerialNumber;
    private String caseType;
    private String floor;
    private String hall;
    private String houseId;
    private String houseNo;
    private String oritation;
    private String oritationId;
    private String room;
    private String takeHeight;
    private String title;
    private String toilet;

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public void setCameraSerialNumber(String cameraSerialNumber) {
        this.cameraSerialNumber = cameraSerialNumber;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getOritation() {
        return oritation;
    }

    public void setOritation(String oritation) {
        this.oritation = oritation;
    }

    public String getOritationId() {
        return oritationId;
    }

    public void setOritationId(String oritationId) {
        this.oritationId = oritationId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTakeHeight() {
        return takeHeight;
    }

    public void setTakeHeight(String takeHeight) {
        this.takeHeight = takeHeight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }
}
