package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartmentModel implements Parcelable {
    private String deptName;

    public DepartmentModel() {
    }

    public String getDeptName() {
        return deptName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptName);
    }

    protected DepartmentModel(Parcel in) {
        this.deptName = in.readString();
    }

    public static final Creator<DepartmentModel> CREATOR = new Creator<DepartmentModel>() {
        @Override
        public DepartmentModel createFromParcel(Parcel source) {
            return new DepartmentModel(source);
        }

        @Override
        public DepartmentModel[] newArray(int size) {
            return new DepartmentModel[size];
        }
    };

}
