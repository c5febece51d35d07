package com.solvidor.datang.ui.module.live.model;

public class LiveRoomStaticsModel {
    private int liveTime;
    private String viewPeople;
    private String rankIngUserNum;
    private String thumbsUpNum;
    private String fans;
    private String income;
    private String posterAddr;
    private String picDoamin;

    public int getLiveTime() {
        return liveTime;
    }

    public String getViewPeople() {
        return viewPeople;
    }

    public String getRankIngUserNum() {
        return rankIngUserNum;
    }

    public String getThumbsUpNum() {
        return thumbsUpNum;
    }

    public String getFans() {
        return fans;
    }

    public String getIncome() {
        return income;
    }

    public String getPosterAddr() {
        return posterAddr;
    }

    public String getPicDoamin() {
        return picDoamin;
    }
}
