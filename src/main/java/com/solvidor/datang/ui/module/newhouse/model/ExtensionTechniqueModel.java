package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtensionTechniqueModel implements Parcelable {
    public ExtensionTechniqueModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ExtensionTechniqueModel(Parcel in) {
    }

    public static final Creator<ExtensionTechniqueModel> CREATOR = new Creator<ExtensionTechniqueModel>() {
        @Override
        public ExtensionTechniqueModel createFromParcel(Parcel source) {
            return new ExtensionTechniqueModel(source);
        }

        @Override
        public ExtensionTechniqueModel[] newArray(int size) {
            return new ExtensionTechniqueModel[size];
        }
    };

}
