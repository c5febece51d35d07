package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class AduitCommentModel implements Serializable {
    private int archiveId;
    private String commentContent;
    private int commentId;
    private String creationTime;
    private List<AuditCommentFileModel> fileList;
    private String userId;
    private String userName;
    private String userPhoto;

    public int getArchiveId() {
        return archiveId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public List<AuditCommentFileModel> getFileList() {
        return fileList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public static class AuditCommentFileModel implements Serializable {
        private String fileAddr;

        public String getFileAddr() {
            return fileAddr;
        }
    }
}
