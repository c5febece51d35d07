/*
 * Pairs a list of company roles with a list of role ranks, both filled by Gson. Either list stays
 * null when its key is missing.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyRoleListModel {

    private List<CompanyRoleModel> compRoleList;

    /**
     * Bound from the JSON key compRoleLevelList, not from roleRankList.
     */
    @SerializedName("compRoleLevelList")
    private List<RoleRankModel> roleRankList;

    public List<CompanyRoleModel> getCompRoleList() {
        return compRoleList;
    }

    public void setCompRoleList(List<CompanyRoleModel> compRoleList) {
        this.compRoleList = compRoleList;
    }

    public List<RoleRankModel> getRoleRankList() {
        return roleRankList;
    }

    public void setRoleRankList(List<RoleRankModel> roleRankList) {
        this.roleRankList = roleRankList;
    }
}
