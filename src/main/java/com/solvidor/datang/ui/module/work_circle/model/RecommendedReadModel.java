package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class RecommendedReadModel {
    private List<RecReadDataModel> dataList;
    private String workBgUrl;
    private List<UserDeptGroupListModel> userOrganizationList;
    private List<UserDeptGroupListModel> userDeptGroupListModel;
    private List<UserListModel> userListModel;
    private String currentUserPhoto;
    private String currentUserName;

    public List<RecReadDataModel> getDataList() {
        return dataList;
    }

    public String getWorkBgUrl() {
        return workBgUrl;
    }

    public List<UserDeptGroupListModel> getUserOrganizationList() {
        return userOrganizationList;
    }

    public List<UserDeptGroupListModel> getUserDeptGroupListModel() {
        return userDeptGroupListModel;
    }

    public List<UserListModel> getUserListModel() {
        return userListModel;
    }

    public String getCurrentUserPhoto() {
        return currentUserPhoto;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }
}
