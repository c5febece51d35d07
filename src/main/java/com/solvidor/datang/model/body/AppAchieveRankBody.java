package com.solvidor.datang.model.body;

public class AppAchieveRankBody {
    private int assessmentType;
    private int pageRows;
    private String assessmentMonth;
    private Integer lookType;
    private Integer fjdRangeType;
    private int pageOffset;
    private int deptId;
    private String rangeIds;
    private Integer rangeType;

    public int getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(int assessmentType) {
        this.assessmentType = assessmentType;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public String getAssessmentMonth() {
        return assessmentMonth;
    }

    public void setAssessmentMonth(String assessmentMonth) {
        this.assessmentMonth = assessmentMonth;
    }

    public Integer getLookType() {
        return lookType;
    }

    public void setLookType(Integer lookType) {
        this.lookType = lookType;
    }

    public void setFjdRangeType(Integer fjdRangeType) {
        this.fjdRangeType = fjdRangeType;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setRangeIds(String rangeIds) {
        this.rangeIds = rangeIds;
    }

    public void setRangeType(Integer rangeType) {
        this.rangeType = rangeType;
    }
}
