package com.solvidor.datang.ui.module.workbench.model;

import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.List;

public class UserListRoleModel {
    private List<UserListRoleModel.UserModel> userList;
    private List<UserListRoleModel.RangeModel> rangList;

    public List<UserListRoleModel.UserModel> getUserList() {
        return userList;
    }

    public List<UserListRoleModel.RangeModel> getRangList() {
        return rangList;
    }

    public static class RangeModel {
        private int userId;
        private int rangeType;
        private int rangeId;

        public int getUserId() {
            return userId;
        }

        public int getRangeType() {
            return rangeType;
        }

        public int getRangeId() {
            return rangeId;
        }
    }

    public static class UserModel {
        private String organizationName;
        private String bbsPhoto;
        private List<AddressBookListModel> bookListModels;
        private String deptName;
        private int userId;
        private int deptId;
        private String userName;

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setBbsPhoto(String bbsPhoto) {
            this.bbsPhoto = bbsPhoto;
        }

        public List<AddressBookListModel> getBookListModels() {
            return bookListModels;
        }

        public void setBookListModels(List<AddressBookListModel> bookListModels) {
            this.bookListModels = bookListModels;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getUserId() {
            return userId;
        }

        public int getDeptId() {
            return deptId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
