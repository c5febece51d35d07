/*
 * Holds one member's detail record, read from JSON through Gson field mappings and moved between
 * Android components as a Parcelable. The record covers name, company, position, service zone and
 * region, phone, photo, archive id and display flags. The parcel constructor and writeToParcel
 * must list the fields in the same order and with matching types. Booleans travel as single bytes,
 * and the photo Uri and the nested CompanyRoleModel travel as Parcelables.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 成员详情信息
 */
public class MemberDetailModel implements Parcelable {
    private String userName;
    @SerializedName("compName")
    private String companyName;
    @SerializedName("personnelLevels")
    private String position;
    @SerializedName("serviceZone")
    private String serviceSection;
    @SerializedName("serviceReg")
    private String serviceRegion;
    @SerializedName("userMobile")
    private String userPhoneNumber;
    /**
     * The JSON key sex lands in a boolean, which is parcelled as one byte: 1 for true, 0 for
     * false.
     */
    @SerializedName("sex")
    private boolean userGender;
    /**
     * Parcelled as a nested Parcelable; a null Uri is written as null and read back as null.
     */
    @SerializedName("userPhotoUrl")
    private Uri userPhoto;
    @SerializedName("archiveId")
    private String archiveId;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves.
     */
    @SerializedName("isCustService")
    private String isCustService;
    private String userOperUrl;
    private String frameOperUrl;
    private boolean showPhoneFlag;
    private boolean showEditFlag;

    private CompanyRoleModel companyRoleInfo;

    /**
     * Reads serviceRegion before serviceSection, mirroring writeToParcel rather than the
     * declaration order. A new field must go at the same position in both methods, or every later
     * field is read from the wrong place in the parcel.
     */
    protected MemberDetailModel(Parcel in) {
        userName = in.readString();
        companyName = in.readString();
        position = in.readString();
        serviceRegion = in.readString();
        serviceSection = in.readString();
        userPhoneNumber = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0 for these flags.
        userGender = in.readByte() != 0;
        // Passing Uri's class loader lets the parcel locate the Uri CREATOR for the nested object.
        userPhoto = in.readParcelable(Uri.class.getClassLoader());
        archiveId = in.readString();
        isCustService = in.readString();
        userOperUrl = in.readString();
        frameOperUrl = in.readString();
        showPhoneFlag = in.readByte() != 0;
        showEditFlag = in.readByte() != 0;
        // Read last because it is written last; CompanyRoleModel has to be a Parcelable with its
        // own CREATOR for this to work.
        companyRoleInfo = in.readParcelable(CompanyRoleModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberDetailModel> CREATOR = new Parcelable.Creator<MemberDetailModel>() {
        @Override
        public MemberDetailModel createFromParcel(Parcel in) {
            return new MemberDetailModel(in);
        }

        @Override
        public MemberDetailModel[] newArray(int size) {
            return new MemberDetailModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(companyName);
        dest.writeString(position);
        dest.writeString(serviceRegion);
        dest.writeString(serviceSection);
        dest.writeString(userPhoneNumber);
        // Each boolean becomes one byte here, and the constructor decodes it with != 0.
        dest.writeByte((byte) (userGender ? 1 : 0));
        dest.writeParcelable(userPhoto, flags);
        dest.writeString(archiveId);
        dest.writeString(isCustService);
        dest.writeString(userOperUrl);
        dest.writeString(frameOperUrl);
        dest.writeByte((byte) (showPhoneFlag ? 1 : 0));
        dest.writeByte((byte) (showEditFlag ? 1 : 0));
        // The flags argument is passed on so the nested role object is written with the same flags
        // as this one.
        dest.writeParcelable(companyRoleInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFrameOperUrl() {
        return frameOperUrl;
    }

    public void setFrameOperUrl(String frameOperUrl) {
        this.frameOperUrl = frameOperUrl;
    }

    public String getUserOperUrl() {
        return userOperUrl;
    }

    public void setUserOperUrl(String userOperUrl) {
        this.userOperUrl = userOperUrl;
    }

    public String getIsCustService() {
        return isCustService;
    }

    public void setIsCustService(String isCustService) {
        this.isCustService = isCustService;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getServiceSection() {
        return serviceSection;
    }

    public void setServiceSection(String serviceSection) {
        this.serviceSection = serviceSection;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public void setServiceRegion(String serviceRegion) {
        this.serviceRegion = serviceRegion;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public boolean isUserGender() {
        return userGender;
    }

    public void setUserGender(boolean userGender) {
        this.userGender = userGender;
    }

    public Uri getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(Uri userPhoto) {
        this.userPhoto = userPhoto;
    }

    public CompanyRoleModel getCompanyRoleInfo() {
        return companyRoleInfo;
    }

    public void setCompanyRoleInfo(CompanyRoleModel companyRoleInfo) {
        this.companyRoleInfo = companyRoleInfo;
    }

    public boolean isShowPhoneFlag() {
        return showPhoneFlag;
    }

    public void setShowPhoneFlag(boolean showPhoneFlag) {
        this.showPhoneFlag = showPhoneFlag;
    }

    public boolean isShowEditFlag() {
        return showEditFlag;
    }

    public void setShowEditFlag(boolean showEditFlag) {
        this.showEditFlag = showEditFlag;
    }
}
