/*
 * Wraps the role list for Gson, which fills compRolesList from a JSON key named either
 * compRolesList or erpCompRolesList but writes it back only as compRolesList.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ERP权限包装实体类
 */

public class CompRoleListModel {
    /**
     * 原：erpCompRolesList（兼容旧版）
     */
    @SerializedName(value = "compRolesList", alternate = "erpCompRolesList")
    private List<CompRoleModel> compRolesList;

    public List<CompRoleModel> getCompRolesList() {
        return compRolesList;
    }

    public void setCompRolesList(List<CompRoleModel> compRolesList) {
        this.compRolesList = compRolesList;
    }
}
