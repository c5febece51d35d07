package com.solvidor.datang.ui.module.work_circle.model;

/**
 * Body of the read-situation query of a work-circle post: the post, one page of the read (1) or
 * unread (0) colleagues, and the scope (the author's archive, or the whole company).
 */
public class AlreadyReadPersonRequestBody {
    private String workId;
    private int readStatus;
    private String archiveId;
    private boolean allCom;
    private int pageNum;
    private int pageRows;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public boolean isAllCom() {
        return allCom;
    }

    public void setAllCom(boolean allCom) {
        this.allCom = allCom;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }
}
