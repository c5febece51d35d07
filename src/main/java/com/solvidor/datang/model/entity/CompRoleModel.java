/*
 * Describes one company or system role and is Parcelable, so role lists can be passed between
 * Android components. Two roles count as equal when their roleId strings are equal, including when
 * both are null, and hashCode uses the same key. Sets and list lookups therefore treat roles with
 * one roleId as the same item, whatever their other fields or checked state.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

//角色model
public class CompRoleModel implements Parcelable {
    private int autoId;               // 自动编号、主键
    private int compId;               // 公司ID
    private int isCompRole;           // 是否公司角色（1：公司角色；0：系统角色）
    private int isDel;                // 是否删除
    private int manageFlag;           // 是否管理者，0否 1是
    private int manageLevel;          // 管辖范围
    private String roleId;            // 角色Id
    private String roleName;          // 角色名称
    private boolean isChecked;        // 是否选中
    private int partStatistCount;     // 部门追踪次数

    public int getPartStatistCount() {
        return partStatistCount;
    }

    public void setPartStatistCount(int partStatistCount) {
        this.partStatistCount = partStatistCount;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getIsCompRole() {
        return isCompRole;
    }

    public void setIsCompRole(int isCompRole) {
        this.isCompRole = isCompRole;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getManageFlag() {
        return manageFlag;
    }

    public void setManageFlag(int manageFlag) {
        this.manageFlag = manageFlag;
    }

    public int getManageLevel() {
        return manageLevel;
    }

    public void setManageLevel(int manageLevel) {
        this.manageLevel = manageLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seqNo right after isChecked, although the field is declared at the end of the class.
     * The Parcel constructor reads it at the same spot, and the two sequences must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.autoId);
        dest.writeInt(this.compId);
        dest.writeInt(this.isCompRole);
        dest.writeInt(this.isDel);
        dest.writeInt(this.manageFlag);
        dest.writeInt(this.manageLevel);
        dest.writeString(this.roleId);
        dest.writeString(this.roleName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.seqNo);
        dest.writeInt(this.partStatistCount);
    }

    /**
     * Reads values back in the write order, with isChecked true for any nonzero byte.
     */
    protected CompRoleModel(Parcel in) {
        this.autoId = in.readInt();
        this.compId = in.readInt();
        this.isCompRole = in.readInt();
        this.isDel = in.readInt();
        this.manageFlag = in.readInt();
        this.manageLevel = in.readInt();
        this.roleId = in.readString();
        this.roleName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.seqNo = in.readInt();
        this.partStatistCount = in.readInt();
    }

    public static final Creator<CompRoleModel> CREATOR = new Creator<CompRoleModel>() {
        @Override
        public CompRoleModel createFromParcel(Parcel source) {
            return new CompRoleModel(source);
        }

        @Override
        public CompRoleModel[] newArray(int size) {
            return new CompRoleModel[size];
        }
    };

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Parcelled with every other field, but not part of equals or hashCode.
     */
    private int seqNo;

    /**
     * Compares roleId only. For example, two models with roleId "5" but a different roleName or
     * isChecked are equal, so List.contains or remove matches either one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompRoleModel that = (CompRoleModel) o;

        return roleId != null ? roleId.equals(that.roleId) : that.roleId == null;

    }

    /**
     * Uses the roleId hash, or 0 when roleId is null, matching equals so that equal roles land in
     * the same hash bucket.
     */
    @Override
    public int hashCode() {
        return roleId != null ? roleId.hashCode() : 0;
    }

    /**
     * Leaves the ints at 0, isChecked false and the strings null until setters fill them.
     */
    public CompRoleModel() {
    }
}
