package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WXShareTemplate implements Parcelable {
    private String templateText;

    public WXShareTemplate() {
    }

    protected WXShareTemplate(Parcel in) {
        templateText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WXShareTemplate> CREATOR = new Creator<WXShareTemplate>() {
        @Override
        public WXShareTemplate createFromParcel(Parcel in) {
            return new WXShareTemplate(in);
        }

        @Override
        public WXShareTemplate[] newArray(int size) {
            return new WXShareTemplate[size];
        }
    };

    public String getTemplateText() {
        return templateText;
    }
}
