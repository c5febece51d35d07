/*
 * Represents one company role, with its id, name, company id, management flags, level, a selection
 * flag and a map of rank models. It can be passed as a Parcelable or a Java Serializable and is
 * read from JSON by Gson. Every instance field except roleId, companyId and roleName carries
 * Room's @Ignore, as do both extra constructors. Room would therefore see only those three fields
 * and build instances with the no-arg constructor.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * 公司的角色model
 */
public class CompanyRoleModel implements Serializable, Parcelable {

    @Ignore
    private static final long serialVersionUID = 54343L;

    public CompanyRoleModel() {
    }

    /**
     * Fills only roleId and roleName. companyId, the flags and manageLevel keep their defaults,
     * and roleRank stays null.
     */
    @Ignore
    public CompanyRoleModel(String roleId, String roleName) {
        this.roleId = roleId;
        this.roleName = roleName;
    }

    private String roleId;

    /**
     * The JSON key compId maps here; manageFlag and isCompRole likewise map to isManager and
     * isCompanyRole below.
     */
    @SerializedName("compId")
    private int companyId;

    private String roleName;

    /**
     * 是否是销售的角色
     */
    @Ignore
    @SerializedName("manageFlag")
    private boolean isManager;

    /**
     * 是否是公司角色
     */
    @SerializedName("isCompRole")
    @Ignore
    private boolean isCompanyRole;

    /**
     * 不同的角色对应不同的管理级别
     */
    @Ignore
    private int manageLevel;

    /**
     * 是否被选中了
     */
    @Ignore
    private boolean isCheck;

    /**
     * Not written by writeToParcel, so after a parcel round trip roleRank is null even if it was
     * set. Java serialization does include it.
     */
    @Ignore
    private Map<String, RoleRankModel> roleRank;

    /**
     * Reads roleId, companyId, roleName, isManager, isCompanyRole, manageLevel and isCheck in that
     * order, matching writeToParcel field for field. Each boolean is a byte, and any nonzero value
     * means true.
     */
    @Ignore
    protected CompanyRoleModel(Parcel in) {
        roleId = in.readString();
        companyId = in.readInt();
        roleName = in.readString();
        isManager = in.readByte() != 0;
        isCompanyRole = in.readByte() != 0;
        manageLevel = in.readInt();
        isCheck = in.readByte() != 0;
    }

    public static final Creator<CompanyRoleModel> CREATOR = new Creator<CompanyRoleModel>() {
        @Override
        public CompanyRoleModel createFromParcel(Parcel in) {
            return new CompanyRoleModel(in);
        }

        @Override
        public CompanyRoleModel[] newArray(int size) {
            return new CompanyRoleModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeInt(companyId);
        dest.writeString(roleName);
        dest.writeByte((byte) (isManager ? 1 : 0));
        dest.writeByte((byte) (isCompanyRole ? 1 : 0));
        dest.writeInt(manageLevel);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public boolean isCompanyRole() {
        return isCompanyRole;
    }

    public void setCompanyRole(boolean companyRole) {
        isCompanyRole = companyRole;
    }

    public int getManageLevel() {
        return manageLevel;
    }

    public void setManageLevel(int manageLevel) {
        this.manageLevel = manageLevel;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Map<String, RoleRankModel> getRoleRank() {
        return roleRank;
    }

    public void setRoleRank(Map<String, RoleRankModel> roleRank) {
        this.roleRank = roleRank;
    }
}
