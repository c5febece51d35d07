package com.solvidor.datang.model.body;

public class EmployeeFileBody {
    private String fileUrl;
    private int archiveId;
    private int employeeDocId;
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

    public int getArchiveId() {
        return archiveId;
    }

    public int getEmployeeDocId() {
        return employeeDocId;
    }

    public int getFileType() {
        return fileType;
    }
}
