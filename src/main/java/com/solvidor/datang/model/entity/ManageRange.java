/*
 * Holds one scope assignment row: a company id, a range id with its range type and name, a role
 * id, a user id, a creation time and several shard fields. It can be passed between Android
 * components as a Parcelable. Integer fields are boxed so they can be null, and writeValue and
 * readValue keep that null across the parcel. writeToParcel and the Parcel constructor must list
 * fields in the same order. That order follows declaration order except that rangeName sits
 * between shardDbName and userId.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageRange implements Parcelable {

    /**
     * The rangeName accessors are placed before the fields but work like the others.
     */
    public String getRangeName() {
        return rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    private Integer compId; //公司id

    private String creationTime; //创建时间

    private Integer id; //table id

    private Integer rangeId;//区域id/小区id/楼栋id/楼层

    private Integer rangeType; //区域类型 1区域range 2小区banding 3楼栋unit 4楼层floor(1 2 3 4 增加)

    private String roleId;//角色id

    private Integer shardArchiveId;

    private Integer shardCityId;

    private Integer shardCompId;

    private String shardCompNo;

    private String shardConnId;

    private String shardDbName;

    private String rangeName;//区域名称、地铁名称、小区名称、商圈名称

    private Integer userId; //负责人id

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes boxed Integer fields with writeValue and Strings with writeString. Both keep null
     * values, so a missing id stays null rather than becoming 0. The Parcel constructor must
     * mirror this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, so null and non-null Integer values both
        // round-trip. writeInt would fail with a NullPointerException on a null Integer.
        dest.writeValue(this.compId);
        dest.writeString(this.creationTime);
        dest.writeValue(this.id);
        dest.writeValue(this.rangeId);
        dest.writeValue(this.rangeType);
        dest.writeString(this.roleId);
        dest.writeValue(this.shardArchiveId);
        dest.writeValue(this.shardCityId);
        dest.writeValue(this.shardCompId);
        dest.writeString(this.shardCompNo);
        dest.writeString(this.shardConnId);
        dest.writeString(this.shardDbName);
        dest.writeString(this.rangeName);
        dest.writeValue(this.userId);
    }

    /**
     * Public no-argument constructor, so instances can be created empty and filled through
     * setters.
     */
    public ManageRange() {
    }

    /**
     * Each read must match the write at the same position. For example, reading roleId before
     * rangeType would shift every later value by one slot.
     */
    protected ManageRange(Parcel in) {
        // readValue returns Object and uses the given class loader to resolve the tagged type. The
        // cast to Integer matches the Integer that writeValue stored, or null.
        this.compId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.creationTime = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rangeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rangeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roleId = in.readString();
        this.shardArchiveId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shardCityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shardCompId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shardCompNo = in.readString();
        this.shardConnId = in.readString();
        this.shardDbName = in.readString();
        // rangeName is read here, after shardDbName, because it is written at this same position,
        // not where it is declared.
        this.rangeName = in.readString();
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ManageRange> CREATOR = new Creator<ManageRange>() {
        @Override
        public ManageRange createFromParcel(Parcel source) {
            return new ManageRange(source);
        }

        @Override
        public ManageRange[] newArray(int size) {
            return new ManageRange[size];
        }
    };

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRangeId() {
        return rangeId;
    }

    public void setRangeId(Integer rangeId) {
        this.rangeId = rangeId;
    }

    public Integer getRangeType() {
        return rangeType;
    }

    public void setRangeType(Integer rangeType) {
        this.rangeType = rangeType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public Integer getShardArchiveId() {
        return shardArchiveId;
    }

    public void setShardArchiveId(Integer shardArchiveId) {
        this.shardArchiveId = shardArchiveId;
    }

    public Integer getShardCityId() {
        return shardCityId;
    }

    public void setShardCityId(Integer shardCityId) {
        this.shardCityId = shardCityId;
    }

    public Integer getShardCompId() {
        return shardCompId;
    }

    public void setShardCompId(Integer shardCompId) {
        this.shardCompId = shardCompId;
    }

    public String getShardCompNo() {
        return shardCompNo;
    }

    public void setShardCompNo(String shardCompNo) {
        this.shardCompNo = shardCompNo;
    }

    public String getShardConnId() {
        return shardConnId;
    }

    public void setShardConnId(String shardConnId) {
        this.shardConnId = shardConnId;
    }

    public String getShardDbName() {
        return shardDbName;
    }

    public void setShardDbName(String shardDbName) {
        this.shardDbName = shardDbName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
