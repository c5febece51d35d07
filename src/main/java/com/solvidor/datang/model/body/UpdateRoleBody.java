package com.solvidor.datang.model.body;

import java.util.List;
import java.util.Map;

public class UpdateRoleBody {
    private int isCompRole;
    private String roleId;
    private int isNewSetOper;
    private int effectRange;
    private Integer permissionTemplateId;
    private String addOpers;
    private List<Map<String, Object>> updateOpers;
    private String delOpers;
    private Integer organizationId;
    private Integer areaId;
    private Integer regId;
    private Integer deptId;
    private Integer grId;
    private Integer warId;

    public void setIsCompRole(int isCompRole) {
        this.isCompRole = isCompRole;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setIsNewSetOper(int isNewSetOper) {
        this.isNewSetOper = isNewSetOper;
    }

    public void setEffectRange(int effectRange) {
        this.effectRange = effectRange;
    }

    public Integer getPermissionTemplateId() {
        return permissionTemplateId;
    }

    public void setPermissionTemplateId(Integer permissionTemplateId) {
        this.permissionTemplateId = permissionTemplateId;
    }

    public void setAddOpers(String addOpers) {
        this.addOpers = addOpers;
    }

    public void setUpdateOpers(List<Map<String, Object>> updateOpers) {
        this.updateOpers = updateOpers;
    }

    public void setDelOpers(String delOpers) {
        this.delOpers = delOpers;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }
}
