package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtensionTechniqueModel implements Parcelable {
    private String content;

    public ExtensionTechniqueModel() {
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    protected ExtensionTechniqueModel(Parcel in) {
        content = in.readString();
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
