/*
 * A plain data holder, not Parcelable. It groups three lists of RoleOperModel entries (checked,
 * held by the logged-in user, and module defaults) with an int flag and a permission template id
 * and name.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class RoleOperListModel {

    private List<RoleOperModel> checkedRoleOpersList;//已选中的角色列表
    private List<RoleOperModel> loginUserOpersList;//登录用户拥有的角色列表
    private List<RoleOperModel> modelOpersList;//模块默认的角色列表
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int newSetOper;

    /**
     * A boxed Integer, unlike newSetOper, so an absent template id stays null instead of becoming
     * 0. Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer permissionTemplateId;//权限模板id
    private String permissionTemplateName;//权限模板名称

    /**
     * The getters return the stored list references, so changes a caller makes to a returned list
     * are seen by this model.
     */
    public List<RoleOperModel> getCheckedRoleOpersList() {
        return checkedRoleOpersList;
    }

    public void setCheckedRoleOpersList(List<RoleOperModel> checkedRoleOpersList) {
        this.checkedRoleOpersList = checkedRoleOpersList;
    }

    public List<RoleOperModel> getLoginUserOpersList() {
        return loginUserOpersList;
    }

    public void setLoginUserOpersList(List<RoleOperModel> loginUserOpersList) {
        this.loginUserOpersList = loginUserOpersList;
    }

    public List<RoleOperModel> getModelOpersList() {
        return modelOpersList;
    }

    public void setModelOpersList(List<RoleOperModel> modelOpersList) {
        this.modelOpersList = modelOpersList;
    }

    public int getNewSetOper() {
        return newSetOper;
    }

    public void setNewSetOper(int newSetOper) {
        this.newSetOper = newSetOper;
    }

    public Integer getPermissionTemplateId() {
        return permissionTemplateId;
    }

    public void setPermissionTemplateId(Integer permissionTemplateId) {
        this.permissionTemplateId = permissionTemplateId;
    }

    public String getPermissionTemplateName() {
        return permissionTemplateName;
    }

    public void setPermissionTemplateName(String permissionTemplateName) {
        this.permissionTemplateName = permissionTemplateName;
    }
}
