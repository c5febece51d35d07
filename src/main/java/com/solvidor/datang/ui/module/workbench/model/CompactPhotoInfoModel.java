/*
 * Carries a list of photo records for a deal, where each record is a Parcelable bean whose Parcel
 * constructor and writeToParcel move fifteen fields through an Android Parcel in one fixed
 * sequence. The outer model exposes the list through a plain getter and setter and publishes a
 * CREATOR that Android uses to build instances from a Parcel. String fields travel with
 * writeString and readString, the two int fields with writeInt and readInt, and the two boolean
 * flags as single bytes.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 新导图片信息模型
 */
public class CompactPhotoInfoModel implements Parcelable {

    /**
     * Null until setErpFunDealPhotoList is called; the getter hands back the same list reference,
     * so changes made through it show up in this model.
     */
    private List<ErpFunDealPhotoListBean> erpFunDealPhotoList;

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CompactPhotoInfoModel(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<CompactPhotoInfoModel> CREATOR = new Creator<CompactPhotoInfoModel>() {
        @Override
        public CompactPhotoInfoModel createFromParcel(Parcel in) {
            return new CompactPhotoInfoModel(in);
        }

        @Override
        public CompactPhotoInfoModel[] newArray(int size) {
            return new CompactPhotoInfoModel[size];
        }
    };

    public List<ErpFunDealPhotoListBean> getErpFunDealPhotoList() {
        return erpFunDealPhotoList;
    }

    public void setErpFunDealPhotoList(List<ErpFunDealPhotoListBean> erpFunDealPhotoList) {
        this.erpFunDealPhotoList = erpFunDealPhotoList;
    }

    /**
     * Each bean is one photo record; its Parcel constructor and writeToParcel must keep the same
     * field order and types, because a Parcel is read back by position with no field names.
     */
    public static class ErpFunDealPhotoListBean implements Parcelable {

        private String compId;
        private String dealId;
        private String pellucidity;
        private String photoAddr;
        /**
         * photoId and photoType are ints, so they default to 0 when unset and are parceled with
         * writeInt rather than as strings.
         */
        private int photoId;
        private int photoType;
        private String transmitFlag;
        private String uploadDate;
        private String uploadSource;
        private String uploadUser;
        private String uploadUserName;
        private String useageType;
        /**
         * netPhotoAddr is declared after useageType but parceled fifth, straight after photoAddr;
         * declaration order does not matter, only that the read and write methods match each
         * other.
         */
        private String netPhotoAddr;
        private boolean deleteFlag;
        private boolean viewFlag;

        /**
         * Reads fields in exactly the order writeToParcel writes them: five strings, two ints, six
         * strings, then two bytes; swapping any two reads would shift every later value into the
         * wrong field.
         */
        protected ErpFunDealPhotoListBean(Parcel in) {
            compId = in.readString();
            dealId = in.readString();
            pellucidity = in.readString();
            photoAddr = in.readString();
            netPhotoAddr = in.readString();
            photoId = in.readInt();
            photoType = in.readInt();
            transmitFlag = in.readString();
            uploadDate = in.readString();
            uploadSource = in.readString();
            uploadUser = in.readString();
            uploadUserName = in.readString();
            useageType = in.readString();
            // A boolean comes back as true for any nonzero byte; writeToParcel only ever writes 1
            // or 0.
            deleteFlag = in.readByte() != 0;
            viewFlag = in.readByte() != 0;
        }

        /**
         * Null strings survive the round trip, since writeString records a null and readString
         * returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(compId);
            dest.writeString(dealId);
            dest.writeString(pellucidity);
            dest.writeString(photoAddr);
            dest.writeString(netPhotoAddr);
            dest.writeInt(photoId);
            dest.writeInt(photoType);
            dest.writeString(transmitFlag);
            dest.writeString(uploadDate);
            dest.writeString(uploadSource);
            dest.writeString(uploadUser);
            dest.writeString(uploadUserName);
            dest.writeString(useageType);
            // Booleans are written as one byte each, 1 for true and 0 for false, to match the
            // readByte checks in the constructor.
            dest.writeByte((byte) (deleteFlag ? 1 : 0));
            dest.writeByte((byte) (viewFlag ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getDealId() {
            return dealId;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public String getPellucidity() {
            return pellucidity;
        }

        public void setPellucidity(String pellucidity) {
            this.pellucidity = pellucidity;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getTransmitFlag() {
            return transmitFlag;
        }

        public void setTransmitFlag(String transmitFlag) {
            this.transmitFlag = transmitFlag;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public void setUploadDate(String uploadDate) {
            this.uploadDate = uploadDate;
        }

        public String getUploadSource() {
            return uploadSource;
        }

        public void setUploadSource(String uploadSource) {
            this.uploadSource = uploadSource;
        }

        public String getUploadUser() {
            return uploadUser;
        }

        public void setUploadUser(String uploadUser) {
            this.uploadUser = uploadUser;
        }

        public String getUploadUserName() {
            return uploadUserName;
        }

        public void setUploadUserName(String uploadUserName) {
            this.uploadUserName = uploadUserName;
        }

        public String getUseageType() {
            return useageType;
        }

        public void setUseageType(String useageType) {
            this.useageType = useageType;
        }

        public String getNetPhotoAddr() {
            return netPhotoAddr;
        }

        public void setNetPhotoAddr(String netPhotoAddr) {
            this.netPhotoAddr = netPhotoAddr;
        }

        /**
         * 是否能删除
         */
        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        /**
         * 能否查看原文件
         */
        public boolean isViewFlag() {
            return viewFlag;
        }

        public void setViewFlag(boolean viewFlag) {
            this.viewFlag = viewFlag;
        }

    }
}
