package com.solvidor.datang.model.entity;

import com.solvidor.datang.service.UploadJob;

public class EmployeeFileModel {
    private Integer fileType;
    private String id;
    private UploadJob userAttachmentPhotoUploadJob;
    private Integer archiveId;
    private Integer compId;
    private Integer employeeDocId;
    private String fileUrl;

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getId() {
        return id;
    }

    public UploadJob getUserAttachmentPhotoUploadJob() {
        return userAttachmentPhotoUploadJob;
    }

    public void setUserAttachmentPhotoUploadJob(UploadJob userAttachmentPhotoUploadJob) {
        this.userAttachmentPhotoUploadJob = userAttachmentPhotoUploadJob;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setEmployeeDocId(Integer employeeDocId) {
        this.employeeDocId = employeeDocId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
