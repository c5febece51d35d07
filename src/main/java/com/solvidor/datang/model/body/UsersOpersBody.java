package com.solvidor.datang.model.body;

import java.util.List;
import java.util.Map;

public class UsersOpersBody {
    private String roleId;
    private int userId;
    private int userRoleChange;
    private String addOpers;
    private String delOpers;
    private List<Map<String, Object>> updateOpers;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRoleChange(int userRoleChange) {
        this.userRoleChange = userRoleChange;
    }

    public void setAddOpers(String addOpers) {
        this.addOpers = addOpers;
    }

    public void setDelOpers(String delOpers) {
        this.delOpers = delOpers;
    }

    public void setUpdateOpers(List<Map<String, Object>> updateOpers) {
        this.updateOpers = updateOpers;
    }
}
