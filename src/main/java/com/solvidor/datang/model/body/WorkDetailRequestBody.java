package com.solvidor.datang.model.body;

public class WorkDetailRequestBody {
    private int rangeId;
    private int rangeType;
    private int deptId;
    private int dateType;
    private int statisticType;
    private int funCust;
    private String startDate;
    private String endDate;
    private int pageRows;
    private int pageOffset;

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setFunCust(int funCust) {
        this.funCust = funCust;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
