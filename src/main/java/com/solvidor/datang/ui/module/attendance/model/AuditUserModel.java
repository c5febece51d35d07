package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditUserModel implements Parcelable {
    public AuditUserModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AuditUserModel(Parcel in) {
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
