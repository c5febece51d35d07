/*
 * Describes one role permission point: its id and name, range level and type, role type and
 * description, and organization definition data. It also carries UI state flags: checked,
 * editable, and higher or lower than its parent role. It is Parcelable with a hand-written field
 * order; equality and hashing rest on operId alone, and natural ordering sorts by
 * operRangeLevelSeq. Two getters derive their values: getDefinitionLevel hides the level when
 * organizationDefinitionId is -1, and getDefinitionName falls back to 公司 when no name is set.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

/**
 * 角色权限
 */
public class RoleOperModel implements Parcelable, Comparable<RoleOperModel> {

    private int isAdvance;
    private String operDesc;//描述
    private String operId;//权限点id
    private String operName;//权限点名称
    private int operRangeLevelSeq;//权限范围标识
    private int operRangeType;//权限范围类型
    /**
     * Boxed so that "no type" can be kept as null; the parcel code writes a presence byte before
     * the value.
     */
    private Integer operType;
    //权限类型
    private String roleDesc;
    //角色描述
    private String roleType;
    //角色类型
    private int seqNo;//排序
    private String advanceRole;
    @DicDefinition(dicType = "ROLE_TYPE", dicValueFiledName = "roleType")
    private String roleTypeCn;

    @IdRes
    private int imgSrc;

    private String operRangeName;//权限范围名称
    private boolean isHighThan;//true:在父角色中是高权限的角色
    private boolean isCheck;//是否选中
    private boolean canEdit;
    private boolean isBelow;//true:在父角色中是低权限的角色

    /**
     * Gson fills this field from the JSON key operLevel; getDefinitionLevel treats the value -1 as
     * having no definition level.
     */
    @SerializedName("operLevel")
    private int organizationDefinitionId;
    private int definitionLevel;
    private String definitionName;

    /**
     * A no-argument constructor, so code can build an instance and fill it through the setters.
     */
    public RoleOperModel() {
    }

    /**
     * Reads fields in the exact order of writeToParcel, which differs from declaration order:
     * roleTypeCn comes right after roleType, before seqNo. Any new field must be added at the same
     * spot on both sides.
     */
    protected RoleOperModel(Parcel in) {
        isAdvance = in.readInt();
        operDesc = in.readString();
        operId = in.readString();
        operName = in.readString();
        operRangeLevelSeq = in.readInt();
        operRangeType = in.readInt();
        // A presence byte of 0 means operType was null and no int follows; any other byte means
        // the next int is the value.
        if (in.readByte() == 0) {
            operType = null;
        } else {
            operType = in.readInt();
        }
        roleDesc = in.readString();
        roleType = in.readString();
        roleTypeCn = in.readString();
        seqNo = in.readInt();
        advanceRole = in.readString();
        imgSrc = in.readInt();
        operRangeName = in.readString();
        // Each of the four flags takes one byte, written as 1 or 0 and read back as true for any
        // non-zero byte.
        isHighThan = in.readByte() != 0;
        isCheck = in.readByte() != 0;
        canEdit = in.readByte() != 0;
        isBelow = in.readByte() != 0;
        organizationDefinitionId = in.readInt();
        definitionLevel = in.readInt();
        definitionName = in.readString();
    }

    public static final Creator<RoleOperModel> CREATOR = new Creator<RoleOperModel>() {
        @Override
        public RoleOperModel createFromParcel(Parcel in) {
            return new RoleOperModel(in);
        }

        @Override
        public RoleOperModel[] newArray(int size) {
            return new RoleOperModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isAdvance);
        dest.writeString(operDesc);
        dest.writeString(operId);
        dest.writeString(operName);
        dest.writeInt(operRangeLevelSeq);
        dest.writeInt(operRangeType);
        // Writing a byte first keeps null distinct from 0; this mirrors the constructor, which
        // reads the int only when that byte is non-zero.
        if (operType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(operType);
        }
        dest.writeString(roleDesc);
        dest.writeString(roleType);
        dest.writeString(roleTypeCn);
        dest.writeInt(seqNo);
        dest.writeString(advanceRole);
        dest.writeInt(imgSrc);
        dest.writeString(operRangeName);
        dest.writeByte((byte) (isHighThan ? 1 : 0));
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeByte((byte) (isBelow ? 1 : 0));
        dest.writeInt(organizationDefinitionId);
        dest.writeInt(definitionLevel);
        dest.writeString(definitionName);
    }

    public int getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(int isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getOperDesc() {
        return operDesc;
    }

    public void setOperDesc(String operDesc) {
        this.operDesc = operDesc;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public int getOperRangeLevelSeq() {
        return operRangeLevelSeq;
    }

    public void setOperRangeLevelSeq(int operRangeLevelSeq) {
        this.operRangeLevelSeq = operRangeLevelSeq;
    }

    public int getOperRangeType() {
        return operRangeType;
    }

    public void setOperRangeType(int operRangeType) {
        this.operRangeType = operRangeType;
    }

    public Integer getOperType() {
        return operType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getAdvanceRole() {
        return advanceRole;
    }

    public void setAdvanceRole(String advanceRole) {
        this.advanceRole = advanceRole;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getOperRangeName() {
        return operRangeName;
    }

    public void setOperRangeName(String operRangeName) {
        this.operRangeName = operRangeName;
    }

    public String getRoleTypeCn() {
        return roleTypeCn;
    }

    public void setRoleTypeCn(String roleTypeCn) {
        this.roleTypeCn = roleTypeCn;
    }

    public boolean isHighThan() {
        return isHighThan;
    }

    public void setHighThan(boolean highThan) {
        isHighThan = highThan;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isBelow() {
        return isBelow;
    }

    public void setBelow(boolean below) {
        isBelow = below;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoleOperModel that = (RoleOperModel) o;

        // Only operId decides equality, so two models with the same id but different check or edit
        // flags count as equal, for example in List.contains or a HashSet.
        return operId.equals(that.operId);
    }

    @Override
    public int hashCode() {
        // Hashes operId only, matching equals, so equal objects share a hash code.
        return operId.hashCode();
    }

    public int getOrganizationDefinitionId() {
        return organizationDefinitionId;
    }

    public void setOrganizationDefinitionId(int organizationDefinitionId) {
        this.organizationDefinitionId = organizationDefinitionId;
    }

    public int getDefinitionLevel() {
        // Example: organizationDefinitionId -1 with definitionLevel 3 returns -1, while
        // organizationDefinitionId 7 with definitionLevel 3 returns 3.
        return organizationDefinitionId != -1 ? definitionLevel : -1;
    }

    public void setDefinitionLevel(int definitionLevel) {
        this.definitionLevel = definitionLevel;
    }

    public String getDefinitionName() {
        // Null and empty names both return 公司; any other name is returned unchanged.
        return TextUtils.isEmpty(definitionName) ? "公司" : definitionName;
    }

    public void setDefinitionName(String definitionName) {
        this.definitionName = definitionName;
    }

    @Override
    public int compareTo(@NonNull RoleOperModel o) {
        // Orders ascending by operRangeLevelSeq using comparisons rather than subtraction, so no
        // int overflow can flip the sign. Seq 2 against 5 gives -1, 5 against 2 gives 1, and equal
        // seqs give 0 whatever the operId.
        return getOperRangeLevelSeq() > o.getOperRangeLevelSeq() ? 1 : getOperRangeLevelSeq() < o.getOperRangeLevelSeq() ? -1 : 0;
    }
}
