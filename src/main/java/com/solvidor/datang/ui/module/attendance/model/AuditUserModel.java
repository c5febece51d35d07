package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditUserModel implements Parcelable {
    private String auditSeq;
    private String userName;
    private String userPhoto;

    public AuditUserModel() {
    }

    public String getAuditSeq() {
        return auditSeq;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auditSeq);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
    }

    protected AuditUserModel(Parcel in) {
        this.auditSeq = in.readString();
        this.userName = in.readString();
        this.userPhoto = in.readString();
    }

    public static final Creator<AuditUserModel> CREATOR = new Creator<AuditUserModel>() {
        @Override
        public AuditUserModel createFromParcel(Parcel source) {
            return new AuditUserModel(source);
        }

        @Override
        public AuditUserModel[] newArray(int size) {
            return new AuditUserModel[size];
        }
    };

}
