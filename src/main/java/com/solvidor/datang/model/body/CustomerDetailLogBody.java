package com.solvidor.datang.model.body;

import java.io.Serializable;

public class CustomerDetailLogBody implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pageRows;
    private int pageOffset;
    private String endDate;
    private String startDate;
    private String groupType;
    private String buildId;
    private String detailType;
    private String recordUserId;

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }
}
