/*
 * Carries the filters and paging for one task-list query: owner, creator and department ids, a
 * keyword, a type flag, status, case type and track type. It is Serializable, so it can be passed
 * along as one object. Paging starts at page 1 with 20 rows unless the caller changes it.
 */
package com.solvidor.datang.model.body;

import java.io.Serializable;
import java.util.List;

public class FunTaskListParam implements Serializable {
    /**
     * The setter keeps the caller's array itself and makes no copy, so later changes to its
     * elements show up here.
     */
    private String[] taskOwnerIds;
    //查询关键字
    private String keyword;
    //查询标志
    private String typeFlag;

    private String taskStatus;

    private String caseType;

    /**
     * creatorIds and depetIds are kept by reference and stay null until set.
     */
    private List<String> creatorIds;

    private List<String> depetIds;

    private String trackType;

    /**
     * pageSize and pageNum are boxed with defaults of 20 and 1. Passing null to either setter
     * drops its default.
     */
    private Integer pageSize = 20;

    private Integer pageNum = 1;

    public String[] getTaskOwnerIds() {
        return taskOwnerIds;
    }

    public void setTaskOwnerIds(String[] taskOwnerIds) {
        this.taskOwnerIds = taskOwnerIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public List<String> getCreatorIds() {
        return creatorIds;
    }

    public void setCreatorIds(List<String> creatorIds) {
        this.creatorIds = creatorIds;
    }

    public List<String> getDepetIds() {
        return depetIds;
    }

    public void setDepetIds(List<String> depetIds) {
        this.depetIds = depetIds;
    }
}
