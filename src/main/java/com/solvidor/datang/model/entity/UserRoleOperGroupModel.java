/*
 * Describes a group of role operations under one label, with an icon resource, a list of
 * RoleOperModel entries and a flag marking advanced permissions. It defines equality and ordering
 * separately. Two groups are equal when their isAdvance values match and they share the same
 * non-empty roleTypeLabel. Sorting instead compares roleType read as an integer.
 */
package com.solvidor.datang.model.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

public class UserRoleOperGroupModel implements Comparable<UserRoleOperGroupModel>{

    private String roleTypeLabel;
    /**
     * Kept as a plain int; nothing here checks that it refers to an existing resource.
     */
    private int iconRes;
    private List<RoleOperModel> groupList;

    //1:是高端职能权限
    private int isAdvance;

    private String advanceLable;
    public String getAdvanceLable() {
        return advanceLable;
    }

    public void setAdvanceLable(String advanceLable) {
        this.advanceLable = advanceLable;
    }



    public String getRoleTypeLabel() {
        return roleTypeLabel;
    }

    public void setRoleTypeLabel(String roleTypeLabel) {
        this.roleTypeLabel = roleTypeLabel;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public List<RoleOperModel> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<RoleOperModel> groupList) {
        this.groupList = groupList;
    }

    public int getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(int isAdvance) {
        this.isAdvance = isAdvance;
    }

    private String roleType;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        UserRoleOperGroupModel that = (UserRoleOperGroupModel) object;

        // When roleTypeLabel is null or empty, two distinct objects never compare equal, even if
        // both labels are empty; only the identity check above can still return true.
        return isAdvance == that.isAdvance && !TextUtils.isEmpty(roleTypeLabel) && roleTypeLabel.equals(that.roleTypeLabel);

    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so objects that are equal always
        // produce the same hash.
        int result = isAdvance;
        result = 31 * result + (roleTypeLabel != null ? roleTypeLabel.hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(@NonNull UserRoleOperGroupModel o) {
        // Both roleType values must be decimal integer strings, or Integer.parseInt throws
        // NumberFormatException, which includes a null roleType. Example: "10" against "9" returns
        // 1, whereas comparing the raw strings would put "10" first.
        return Integer.parseInt(getRoleType())>Integer.parseInt(o.getRoleType())?1:(Integer.parseInt(getRoleType())<Integer.parseInt(o.getRoleType())?-1:0);
    }
}
