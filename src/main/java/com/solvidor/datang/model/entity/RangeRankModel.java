package com.solvidor.datang.model.entity;

public class RangeRankModel {
    private Integer count;
    private Integer countT;
    private Integer defId;
    private Integer deptId;
    private String deptName;
    private Integer grId;
    private String grName;
    private Integer lookRankType;
    private String nextRangeIds;
    private Integer nextRangeType;
    private String organizationId;
    private String organizationName;
    private String rangeIds;
    private String rangeName;
    private Integer rangeType;
    private Integer regId;
    private String userId;
    private String userName;
    private String userPhoto;
    private String userPosition;
    private String userPositionCn;
    private Integer userWriteoff;

    public Integer getCount() {
        return count;
    }

    public Integer getCountT() {
        return countT;
    }

    public Integer getDefId() {
        return defId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Integer getGrId() {
        return grId;
    }

    public String getGrName() {
        return grName;
    }

    public Integer getLookRankType() {
        return lookRankType;
    }

    public String getNextRangeIds() {
        return nextRangeIds;
    }

    public Integer getNextRangeType() {
        return nextRangeType;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRangeIds() {
        return rangeIds;
    }

    public String getRangeName() {
        return rangeName;
    }

    public Integer getRangeType() {
        return rangeType;
    }

    public Integer getRegId() {
        return regId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public String getUserPositionCn() {
        return userPositionCn;
    }

    public void setUserPositionCn(String userPositionCn) {
        this.userPositionCn = userPositionCn;
    }

    public Integer getUserWriteoff() {
        return userWriteoff;
    }
}
