/*
 * Describes one navigation bar item: an int icon, a label, a type string, and an optional sub
 * label and sub type. The constructors fill none, two, three or all five fields and leave the rest
 * null, or 0 for icon. Items move between components as a Parcelable whose write order and read
 * order mirror each other.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导航条的实体类
 */

public class BottomMenuModel implements Parcelable {
    private int icon;
    private String text;
    private String type;
    private String subText;
    private String subType;

    /**
     * Leaves every field at its default: icon is 0 and the strings are null.
     */
    public BottomMenuModel() {
    }

    public BottomMenuModel(int icon, String text, String type) {
        this.icon = icon;
        this.text = text;
        this.type = type;
    }
    public BottomMenuModel(int icon, String text, String type,String subText,String subType) {
        this.icon = icon;
        this.text = text;
        this.type = type;
        this.subText = subText;
        this.subType = subType;
    }

    /**
     * Reads the int first, then the four strings, in the order writeToParcel writes them.
     */
    protected BottomMenuModel(Parcel in) {
        icon = in.readInt();
        text = in.readString();
        type = in.readString();
        subText = in.readString();
        subType = in.readString();
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Sets only icon and text; type, subText and subType stay null.
     */
    public BottomMenuModel(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeInt(icon);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(subText);
        dest.writeString(subType);
    }

    public static final Creator<BottomMenuModel> CREATOR = new Creator<BottomMenuModel>() {
        @Override
        public BottomMenuModel createFromParcel(Parcel in) {
            return new BottomMenuModel(in);
        }

        @Override
        public BottomMenuModel[] newArray(int size) {
            return new BottomMenuModel[size];
        }
    };
}
