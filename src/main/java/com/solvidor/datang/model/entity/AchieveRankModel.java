package com.solvidor.datang.model.entity;

public class AchieveRankModel {
    private String achieveNum;
    private Integer deptId;
    private String deptName;
    private String lookTypeId;
    private String lookTypeName;
    private String profitNum;

    public String getAchieveNum() {
        return achieveNum;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLookTypeId() {
        return lookTypeId;
    }

    public String getLookTypeName() {
        return lookTypeName;
    }

    public String getProfitNum() {
        return profitNum;
    }
}
