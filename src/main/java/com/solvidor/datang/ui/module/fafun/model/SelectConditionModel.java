/*
 * Carries the filters and paging for a house list query: building, section, region, department and
 * archive ids, price and area ranges as low and high strings, room, time, publish and case type
 * strings, an optional list of house ids, and the page size and number. Filters that are never set
 * stay null. buildId and caseType are public and also have accessors, so they can change either
 * way.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;
import java.util.List;

public class SelectConditionModel implements Serializable {
    /**
     * Public, so a direct write and setBuildId reach the same field.
     */
    public String buildId;
    private String sectionId;
    private String regionId;
    /**
     * totalPriceL and totalPriceH are the low and high ends of a price range, held as strings;
     * nothing here parses or orders the pair.
     */
    private String totalPriceL;
    private String totalPriceH;
    private String houseAreaL;   //建面
    private String houseAreaH;
    private String deptId;
    private String archiveId;//档案ID
    private String houseRoom;
    private String time;
    private String publish;
    /**
     * Null unless set.
     */
    private List<String> houseIds;
    /**
     * A new instance asks for page 1 with 10 items; the setters accept any int, including 0 or a
     * negative value.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Public like buildId, with accessors below as well.
     */
    public String caseType;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getTotalPriceL() {
        return totalPriceL;
    }

    public void setTotalPriceL(String totalPriceL) {
        this.totalPriceL = totalPriceL;
    }

    public String getTotalPriceH() {
        return totalPriceH;
    }

    public void setTotalPriceH(String totalPriceH) {
        this.totalPriceH = totalPriceH;
    }

    public String getHouseAreaL() {
        return houseAreaL;
    }

    public void setHouseAreaL(String houseAreaL) {
        this.houseAreaL = houseAreaL;
    }

    public String getHouseAreaH() {
        return houseAreaH;
    }

    public void setHouseAreaH(String houseAreaH) {
        this.houseAreaH = houseAreaH;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public List<String> getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }
}
