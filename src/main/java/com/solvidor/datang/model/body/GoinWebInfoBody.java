/*
 * Plain holder of archive, department, company and city ids, a region id string, a client type and
 * a free-form param string, with no checks in any setter.
 */
package com.solvidor.datang.model.body;

public class GoinWebInfoBody {

    private int archiveId;

    private int deptId;

    private int compId;

    private String regId;

    private int cityId;

    /**
     * Starts at 1. The int ids above start at 0, which cannot be told apart from a real id of 0.
     */
    private int cliType = 1;

    private String param;


    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCliType() {
        return cliType;
    }

    public void setCliType(int cliType) {
        this.cliType = cliType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
