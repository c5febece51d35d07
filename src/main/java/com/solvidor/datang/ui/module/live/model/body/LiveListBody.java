package com.solvidor.datang.ui.module.live.model.body;

public class LiveListBody {
    private String liveCaseType;
    private String liveVestIn;
    private int pageNum;

    public void setLiveCaseType(String liveCaseType) {
        this.liveCaseType = liveCaseType;
    }

    public void setLiveVestIn(String liveVestIn) {
        this.liveVestIn = liveVestIn;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
