/*
 * Holds the system parameter list from a response that uses either the platformSysParaList or the
 * sysParaList key.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统参数列表 体
 */

public class SysParamListModel {

    /**
     * sysParaList
     */
    @SerializedName(value = "platformSysParaList",alternate = "sysParaList")
    private List<SysParamInfoModel> sysParaList;

    /**
     * Returns null if neither key was present; serializing writes the list under
     * platformSysParaList.
     */
    public List<SysParamInfoModel> getSysParaList() {
        return sysParaList;
    }

    public void setSysParaList(List<SysParamInfoModel> sysParaList) {
        this.sysParaList = sysParaList;
    }

}
