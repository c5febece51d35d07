package com.solvidor.datang.model.body;

public class EmployeeFileBody {
    private String fileUrl;
    private int archiveId;
    private int employeeDocId;
    private int fileType;
    private Integer id;
    private String uri;

    public EmployeeFileBody(Integer archiveId, Integer id, Integer fileType, String uri) {
        this.archiveId = archiveId;
        this.id = id;
        this.fileType = fileType;
        this.uri = uri;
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
