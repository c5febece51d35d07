package com.solvidor.datang.model.body;

public class MaidRankingListRequestBody {
    private String rangTime;
    private Integer caseType;
    private int archiveId;
    private int cityId;
    private int compId;
    private int order;
    private int pageNum;
    private String defId;

    public void setRangTime(String rangTime) {
        this.rangTime = rangTime;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }
}
