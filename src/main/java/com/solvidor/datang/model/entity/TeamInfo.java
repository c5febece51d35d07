/*
 * Wraps a single list of department-group entries, stored and returned by reference with no copy
 * and left null until set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class TeamInfo {
    private List<FunDeptsgroupListBean> funDeptsgroupList;

    public List<FunDeptsgroupListBean> getFunDeptsgroupList() {
        return funDeptsgroupList;
    }

    public void setFunDeptsgroupList(List<FunDeptsgroupListBean> funDeptsgroupList) {
        this.funDeptsgroupList = funDeptsgroupList;
    }
}
