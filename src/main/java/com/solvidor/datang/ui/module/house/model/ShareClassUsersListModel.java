package com.solvidor.datang.ui.module.house.model;

import java.util.List;

public class ShareClassUsersListModel {
    private List<ShareClassUsersListModel.ShareClassUsersModel> shareClassUsersList;

    public List<ShareClassUsersListModel.ShareClassUsersModel> getShareClassUsersList() {
        return shareClassUsersList;
    }

    public static class ShareClassUsersModel {
        private String classId;
        private String shareName;
        private String userNames;
        private String auditType;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public String getUserNames() {
            return userNames;
        }

        public void setUserNames(String userNames) {
            this.userNames = userNames;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }
    }
}
