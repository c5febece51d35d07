package com.solvidor.datang.ui.module.work_circle.model;

public class AlreadyReadPersonRequestBody {
    private String workId;
    private int readStatus;
    private String archiveId;
    private boolean allCom;
    private int pageRows;
    private int pageNum;

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public void setAllCom(boolean allCom) {
        this.allCom = allCom;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
