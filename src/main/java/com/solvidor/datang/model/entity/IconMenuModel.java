package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IconMenuModel implements Parcelable {
    private int icon;
    private String text;

    public IconMenuModel(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    protected IconMenuModel(Parcel in) {
        icon = in.readInt();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IconMenuModel> CREATOR = new Creator<IconMenuModel>() {
        @Override
        public IconMenuModel createFromParcel(Parcel in) {
            return new IconMenuModel(in);
        }

        @Override
        public IconMenuModel[] newArray(int size) {
            return new IconMenuModel[size];
        }
    };

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
