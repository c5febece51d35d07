/*
 * Parcelable holder for a broker's profile: ids, name, mobile number, photo, follow and vip flags,
 * and nested department and company models. writeToParcel and the Parcel constructor must keep the
 * same field order: archiveId, userName, userMobile, userPhoto, deptId, follow, vip, dept, comp.
 * Adding a field means adding it at the same position in both, or every later field is read from
 * the wrong slot.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 经纪人实体
 */
public class BrokerVoModel implements Parcelable {

    private int archiveId;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 手机号
     */
    private String userMobile;
    /**
     * Stored as a String; nothing in this class reads or checks its format.
     */
    private String userPhoto;
    /**
     * 部门id
     */
    private int deptId;
    /**
     * 关注
     */
    private int follow;
    /**
     * Plain int that is stored, parcelled and returned unchanged; no code here reads its values.
     */
    private int vip;
    /**
     * 部门信息
     */
    private DepartmentModel dept;
    /**
     * 公司信息
     */
    private CompanyModel comp;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public DepartmentModel getDept() {
        return dept;
    }

    public void setDept(DepartmentModel dept) {
        this.dept = dept;
    }

    public CompanyModel getComp() {
        return comp;
    }

    public void setComp(CompanyModel comp) {
        this.comp = comp;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.archiveId);
        dest.writeString(this.userName);
        dest.writeString(this.userMobile);
        dest.writeString(this.userPhoto);
        dest.writeInt(this.deptId);
        dest.writeInt(this.follow);
        dest.writeInt(this.vip);
        // writeParcelable records the nested object's class name before its data, and a null is
        // written as a null marker.
        dest.writeParcelable(this.dept, flags);
        dest.writeParcelable(this.comp, flags);
    }

    public BrokerVoModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected BrokerVoModel(Parcel in) {
        this.archiveId = in.readInt();
        this.userName = in.readString();
        this.userMobile = in.readString();
        this.userPhoto = in.readString();
        this.deptId = in.readInt();
        this.follow = in.readInt();
        this.vip = in.readInt();
        // The class loader is used to resolve the class name stored by writeParcelable.
        this.dept = in.readParcelable(DepartmentModel.class.getClassLoader());
        this.comp = in.readParcelable(CompanyModel.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, for example when the
     * model travels in an Intent or Bundle.
     */
    public static final Parcelable.Creator<BrokerVoModel> CREATOR = new Parcelable.Creator<BrokerVoModel>() {
        @Override
        public BrokerVoModel createFromParcel(Parcel source) {
            return new BrokerVoModel(source);
        }

        @Override
        public BrokerVoModel[] newArray(int size) {
            // Returns an array with every slot null.
            return new BrokerVoModel[size];
        }
    };
}
