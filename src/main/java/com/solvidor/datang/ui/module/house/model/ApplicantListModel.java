package com.solvidor.datang.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicantListModel implements Parcelable {
    private String applicantUserName;
    private String applicantUserMobile;
    private String applicantIdCard;
    private String buildNum;
    private String buildUnit;
    private String buildFloor;
    private String buildRoof;
    private Integer caseId;
    private Integer caseType;
    private Integer funKeyId;

    public ApplicantListModel() {
    }

    public String getApplicantUserName() {
        return applicantUserName;
    }

    public String getApplicantUserMobile() {
        return applicantUserMobile;
    }

    public String getApplicantIdCard() {
        return applicantIdCard;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public String getBuildRoof() {
        return buildRoof;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public Integer getFunKeyId() {
        return funKeyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicantUserName);
        dest.writeString(this.applicantUserMobile);
        dest.writeString(this.applicantIdCard);
        dest.writeString(this.buildNum);
        dest.writeString(this.buildUnit);
        dest.writeString(this.buildFloor);
        dest.writeString(this.buildRoof);
        dest.writeValue(this.caseId);
        dest.writeValue(this.caseType);
        dest.writeValue(this.funKeyId);
    }

    protected ApplicantListModel(Parcel in) {
        this.applicantUserName = in.readString();
        this.applicantUserMobile = in.readString();
        this.applicantIdCard = in.readString();
        this.buildNum = in.readString();
        this.buildUnit = in.readString();
        this.buildFloor = in.readString();
        this.buildRoof = in.readString();
        this.caseId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.caseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.funKeyId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ApplicantListModel> CREATOR = new Creator<ApplicantListModel>() {
        @Override
        public ApplicantListModel createFromParcel(Parcel source) {
            return new ApplicantListModel(source);
        }

        @Override
        public ApplicantListModel[] newArray(int size) {
            return new ApplicantListModel[size];
        }
    };

}
