package com.solvidor.datang.model.entity;

import java.util.List;

public class WeiDianInforModel implements java.io.Serializable {
    private String area;
    private int buildId;
    private String buildName;
    private int caseType;
    private String downTime;
    private int floor;
    private int floors;
    private String hall;
    private int hasPanorama;
    private int hasVideo;
    private int houseId;
    private List<String> houseTag;
    private Integer houseUsage;
    private int isEarnCash;
    private String panoramaThumbUrl;
    private String priceUnitName;
    private String room;
    private String smallPic;
    private int status;
    private String title;
    private String totalPrice;
    private String unitPrice;
    private String url;
    private String useageId;
    private String videoPic;
    private int trueFlag;

    public String getArea() {
        return area;
    }

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public int getFloor() {
        return floor;
    }

    public int getFloors() {
        return floors;
    }

    public String getHall() {
        return hall;
    }

    public int getHasPanorama() {
        return hasPanorama;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getHouseId() {
        return houseId;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public Integer getHouseUsage() {
        return houseUsage;
    }

    public int getIsEarnCash() {
        return isEarnCash;
    }

    public String getPanoramaThumbUrl() {
        return panoramaThumbUrl;
    }

    public String getPriceUnitName() {
        return priceUnitName;
    }

    public String getRoom() {
        return room;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUrl() {
        return url;
    }

    public String getUseageId() {
        return useageId;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public int isTrueFlag() {
        return trueFlag;
    }
}
