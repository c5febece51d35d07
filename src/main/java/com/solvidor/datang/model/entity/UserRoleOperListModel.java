package com.solvidor.datang.model.entity;

import java.util.List;

public class UserRoleOperListModel {
    private List<RoleOperModel> checkedUserOpersList;
    private List<RoleOperModel> defaultOpersList;
    private List<RoleOperModel> higherThanModelOpersList;
    private List<RoleOperModel> loginUserOpersList;
    private List<RoleOperModel> modelOpersList;

    public List<RoleOperModel> getCheckedUserOpersList() {
        return checkedUserOpersList;
    }

    public List<RoleOperModel> getDefaultOpersList() {
        return defaultOpersList;
    }

    public List<RoleOperModel> getHigherThanModelOpersList() {
        return higherThanModelOpersList;
    }

    public List<RoleOperModel> getLoginUserOpersList() {
        return loginUserOpersList;
    }

    public List<RoleOperModel> getModelOpersList() {
        return modelOpersList;
    }
}
