/*
 * Bundles a department record, a company record and a seller record into one Serializable object;
 * Java serialization writes the three referenced objects along with it, so each of their classes
 * must also be serializable.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class AdminCompDeptModel implements Serializable {

    private AdminDeptModel adminDept;//管理部门信息
    private AdminCompModel adminComp;//管理公司信息
    private AdminSellerModel seller;//销售人员基本信息实体

    public AdminDeptModel getAdminDept() {
        return adminDept;
    }

    public void setAdminDept(AdminDeptModel admindept) {
        this.adminDept = admindept;
    }

    public AdminCompModel getAdminComp() {
        return adminComp;
    }

    public void setAdminComp(AdminCompModel admincomp) {
        this.adminComp = admincomp;
    }

    public AdminSellerModel getSeller() {
        return seller;
    }

    public void setSeller(AdminSellerModel seller) {
        this.seller = seller;
    }
}
