/*
 * Bean of thirteen fields, mostly Strings, keyed by grId. It carries a name, description, contact,
 * member and member-name values, an admin user, dept and company ids, a sequence number and update
 * info. Every accessor is a plain get or set with no validation or copying. Ten fields carry
 * @Check, while updateTime, updateUid and isDel do not.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.ui.module.im.util.Check;

public class FunDeptsgroupListBean {
    @Check
    private String grMember;
    /**
     * seqNo is held as a String, so if it is compared as held, text order puts "10" before "9".
     */
    @Check
    private String seqNo;
    @Check
    private String deptId;
    private String updateTime;
    @Check
    private String grContact;
    @Check
    private String compId;
    @Check
    private String grDesc;
    @Check
    private String grId;
    /**
     * The int fields start at 0 when nothing sets them, so an unset updateUid or isDel cannot be
     * told apart from an explicit 0.
     */
    private int updateUid;
    @Check
    private String grName;
    private int isDel;
    @Check
    private String grMemberName;
    @Check
    private String adminUser;

    public String getGrMember() {
        return grMember;
    }

    public void setGrMember(String grMember) {
        this.grMember = grMember;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGrContact() {
        return grContact;
    }

    public void setGrContact(String grContact) {
        this.grContact = grContact;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getGrDesc() {
        return grDesc;
    }

    public void setGrDesc(String grDesc) {
        this.grDesc = grDesc;
    }

    public String getGrId() {
        return grId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public int getUpdateUid() {
        return updateUid;
    }

    public void setUpdateUid(int updateUid) {
        this.updateUid = updateUid;
    }

    public String getGrName() {
        return grName;
    }

    public void setGrName(String grName) {
        this.grName = grName;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getGrMemberName() {
        return grMemberName;
    }

    public void setGrMemberName(String grMemberName) {
        this.grMemberName = grMemberName;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }


}
