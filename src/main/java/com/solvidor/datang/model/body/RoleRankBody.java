/*
 * Holds a role id, a level name and a level id for one role rank.
 */
package com.solvidor.datang.model.body;

public class RoleRankBody {

    private String roleId;

    private String roleLevelName;

    /**
     * An Integer, so it stays null until set, whereas roleId is a String.
     */
    private Integer roleLevelId;

    public Integer getRoleLevelId() {
        return roleLevelId;
    }

    public void setRoleLevelId(Integer roleLevelId) {
        this.roleLevelId = roleLevelId;
    }


    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevelName() {
        return roleLevelName;
    }

    public void setRoleLevelName(String roleLevelName) {
        this.roleLevelName = roleLevelName;
    }
}
