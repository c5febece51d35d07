package com.solvidor.datang.model.body;

public class EmployeeFileBody {
    private String fileUrl;
    private Integer archiveId;
    private Integer employeeDocId;
    private int fileType;

    public EmployeeFileBody(Integer archiveId, Integer employeeDocId, Integer fileType, String fileUrl) {
        this.archiveId = archiveId;
        this.employeeDocId = employeeDocId;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public Integer getEmployeeDocId() {
        return employeeDocId;
    }

    public int getFileType() {
        return fileType;
    }
}
