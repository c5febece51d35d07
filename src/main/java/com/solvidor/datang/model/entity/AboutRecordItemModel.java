/*
 * Holds one memo entry: house name, time, note text and a record id. It is Parcelable so entries
 * can be passed between Android components, and writeToParcel and the Parcel constructor share one
 * field order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相关备忘列表
 */
public class AboutRecordItemModel implements Parcelable {

    private String houseName;
    private String time;
    private String notice;
    private int aboutRecordId;
    /**
     * Leaves all fields null or 0, for callers that fill the entry through setters.
     */
    public AboutRecordItemModel() {
        super();
    }

    /**
     * Leaves aboutRecordId at 0; use the four-argument constructor or setAboutRecordId when an id
     * is known.
     */
    public AboutRecordItemModel(String houseName, String time, String notice) {
        this.houseName = houseName;
        this.time = time;
        this.notice = notice;
    }

    public AboutRecordItemModel(String houseName, String time, String notice, int aboutRecordId) {
        this.houseName = houseName;
        this.time = time;
        this.notice = notice;
        this.aboutRecordId = aboutRecordId;
    }

    /**
     * Reads the three Strings and then the int, the same order writeToParcel uses; changing one
     * side alone misaligns the fields.
     */
    protected AboutRecordItemModel(Parcel in) {
        houseName = in.readString();
        time = in.readString();
        notice = in.readString();
        aboutRecordId = in.readInt();
    }

    public int getAboutRecordId() {
        return aboutRecordId;
    }

    public void setAboutRecordId(int aboutRecordId) {
        this.aboutRecordId = aboutRecordId;
    }

    /**
     * Android calls createFromParcel to rebuild an entry and newArray to allocate typed arrays of
     * entries.
     */
    public static final Creator<AboutRecordItemModel> CREATOR = new Creator<AboutRecordItemModel>() {
        @Override
        public AboutRecordItemModel createFromParcel(Parcel in) {
            return new AboutRecordItemModel(in);
        }

        @Override
        public AboutRecordItemModel[] newArray(int size) {
            return new AboutRecordItemModel[size];
        }
    };

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseName);
        dest.writeString(time);
        dest.writeString(notice);
        dest.writeInt(aboutRecordId);
    }
}
