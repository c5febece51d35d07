package com.solvidor.datang.model.body;

import java.io.Serializable;

public class CustomerDetailLogBody implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pageRows;
    private int pageOffset;
    private String endDate;
    private String startDate;
    private String groupType;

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
}
