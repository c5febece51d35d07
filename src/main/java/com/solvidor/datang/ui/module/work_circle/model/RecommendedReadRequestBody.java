package com.solvidor.datang.ui.module.work_circle.model;

public class RecommendedReadRequestBody {
    private Integer showType;
    private int pageOffset;
    private String dataUserId;
    private String dataArchiveId;
    private int fromSharedCircle;
    private String platformId;

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setDataUserId(String dataUserId) {
        this.dataUserId = dataUserId;
    }

    public void setDataArchiveId(String dataArchiveId) {
        this.dataArchiveId = dataArchiveId;
    }

    public void setFromSharedCircle(int fromSharedCircle) {
        this.fromSharedCircle = fromSharedCircle;
    }

    /**
     * 调用方以 getPlatformId(String) 传入平台 id
     */
    public void getPlatformId(String platformId) {
        this.platformId = platformId;
    }
}
