/*
 * Holds one small-store entry: store and share links, titles, images, the owner's profile fields
 * and a nested list, readable and writable through getters and setters. Gson fills the nested list
 * from the JSON key "list". The class implements Parcelable, so an instance can be passed between
 * Android components. writeToParcel and the Parcel constructor handle the same scalar fields in
 * the same fixed order, and CREATOR ties them together when Android rebuilds the object.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmallStoreListModel implements Parcelable {

    private String appId;
    private String appUrl;
    private String title;
    private String url;
    private String imageUrl;
    private String des;
    private String bbsPhoto;

    private int flag;
    private String promotePeriod;

    /**
     * Gson reads the JSON array named "list" into this field; the Java name differs, so renaming
     * the field does not change the mapping, but changing the annotation does.
     */
    @SerializedName("list")
    private List<WeiDianInforModel> weiDianInforModels;


    private String professionSub;
    private String deptName;
    private int regId;
    private String userName;

    /**
     * Returns an empty string when the value is null, so callers can use the result directly;
     * every other getter here returns null unchanged.
     */
    public String getSharePersonalPostersUrl() {
        return sharePersonalPostersUrl==null?"":sharePersonalPostersUrl;
    }

    public void setSharePersonalPostersUrl(String sharePersonalPostersUrl) {
        this.sharePersonalPostersUrl = sharePersonalPostersUrl;
    }

    /**
     * Declared after its accessors but handled like the other strings: it is the ninth value
     * written to and read from the parcel.
     */
    private String sharePersonalPostersUrl;

    /**
     * Exposed through isVerifyRealName() and setVerifyRealName(); it defaults to false until set.
     */
    private boolean isVerifyRealName;

    private String titleForOwnSmallStore;
    private String userPhotoForOwnSmallStore;

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public List<WeiDianInforModel> getWeiDianInforModels() {
        return weiDianInforModels;
    }

    public void setWeiDianInforModels(List<WeiDianInforModel> weiDianInforModels) {
        this.weiDianInforModels = weiDianInforModels;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public String getPromotePeriod() {
        return promotePeriod;
    }

    public void setPromotePeriod(String promotePeriod) {
        this.promotePeriod = promotePeriod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public boolean isVerifyRealName() {
        return isVerifyRealName;
    }

    public void setVerifyRealName(boolean verifyRealName) {
        isVerifyRealName = verifyRealName;
    }

    public String getTitleForOwnSmallStore() {
        return titleForOwnSmallStore;
    }

    public void setTitleForOwnSmallStore(String titleForOwnSmallStore) {
        this.titleForOwnSmallStore = titleForOwnSmallStore;
    }

    public String getUserPhotoForOwnSmallStore() {
        return userPhotoForOwnSmallStore;
    }

    public void setUserPhotoForOwnSmallStore(String userPhotoForOwnSmallStore) {
        this.userPhotoForOwnSmallStore = userPhotoForOwnSmallStore;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each value in a fixed order that the Parcel constructor must read back exactly. For
     * example, writing url before title here without changing the constructor would put the URL
     * into title on the receiving side. Any field added to one method must be added at the same
     * position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.appUrl);
        dest.writeString(this.title);
        dest.writeString(this.titleForOwnSmallStore);
        dest.writeString(this.userPhotoForOwnSmallStore);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeString(this.bbsPhoto);
        dest.writeString(this.sharePersonalPostersUrl);
        dest.writeString(this.des);
        dest.writeInt(this.flag);
        dest.writeString(this.professionSub);
        dest.writeString(this.promotePeriod);
        dest.writeString(this.userName);
        dest.writeString(this.deptName);
        dest.writeInt(this.regId);
        // Parcel has no boolean write used here, so the flag is stored as byte 1 or 0 and read
        // back as true for any non-zero byte.
        dest.writeByte((byte) (this.isVerifyRealName ? 1 : 0));
    }

    /**
     * Reads values in the same order writeToParcel wrote them; the two ints and the byte must also
     * match in type, or every later read shifts. It is protected, so other code rebuilds instances
     * through CREATOR.
     */
    protected SmallStoreListModel(Parcel in) {
        this.appId = in.readString();
        this.appUrl = in.readString();
        this.title = in.readString();
        this.titleForOwnSmallStore = in.readString();
        this.userPhotoForOwnSmallStore = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.bbsPhoto = in.readString();
        this.sharePersonalPostersUrl = in.readString();
        this.des = in.readString();
        this.flag = in.readInt();
        this.professionSub = in.readString();
        this.promotePeriod = in.readString();
        this.userName = in.readString();
        this.deptName = in.readString();
        this.regId = in.readInt();
        this.isVerifyRealName = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the parcel, and newArray to
     * allocate a typed array of the requested size.
     */
    public static final Creator<SmallStoreListModel> CREATOR = new Creator<SmallStoreListModel>() {
        @Override
        public SmallStoreListModel createFromParcel(Parcel source) {
            return new SmallStoreListModel(source);
        }

        @Override
        public SmallStoreListModel[] newArray(int size) {
            return new SmallStoreListModel[size];
        }
    };
}
