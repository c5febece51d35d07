package com.solvidor.datang.model.body;

public class EmployeeFileBody {
    private String fileUrl;
    private int archiveId;
    private int employeeDocId;
    private int fileType;

    public String getFileUrl() {
        return fileUrl;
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
