package com.solvidor.datang.model.body;

public class CustomerCountRequestBody {
    private int archiveId;
    private int cityId;
    private int compId;
    private int dateType;
    private int userId;
    private int areaId;
    private int regId;
    private int deptId;
    private int grId;
    private String defId;
    private String rangTime;

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public void setRangTime(String rangTime) {
        this.rangTime = rangTime;
    }
}
