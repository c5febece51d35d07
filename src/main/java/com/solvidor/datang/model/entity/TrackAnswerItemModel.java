/*
 * Holds one description line of a follow-up detail entry, with a flag for drawing it in a stronger
 * color plus a track content string and a target flag, and carries it across Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the four fields in the same
 * order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc: 跟进动态详情最新描述model
 */
public class TrackAnswerItemModel implements Parcelable {
    /**
     * 描述
     */
    private String content;
    /**
     * true:跟进动态详情，title标注后最新描述颜色加重
     */
    private boolean lightColor;


    /**
     * The track content and target flag are written and read after the two documented fields, so
     * their position in the parcel depends on that order.
     */
    private String trackContent;
    private boolean targetFlag;

    /**
     * The only constructor is protected and takes a Parcel, so code outside this package and its
     * subclasses gets instances through CREATOR.
     */
    protected TrackAnswerItemModel(Parcel in) {
        content = in.readString();
        // Booleans travel as one byte each: any non-zero byte reads back as true, and
        // writeToParcel only writes 1 or 0.
        lightColor = in.readByte() != 0;
        trackContent = in.readString();
        targetFlag = in.readByte() != 0;
    }

    public static final Creator<TrackAnswerItemModel> CREATOR = new Creator<TrackAnswerItemModel>() {
        @Override
        public TrackAnswerItemModel createFromParcel(Parcel in) {
            return new TrackAnswerItemModel(in);
        }

        @Override
        public TrackAnswerItemModel[] newArray(int size) {
            return new TrackAnswerItemModel[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLightColor() {
        return lightColor;
    }

    public void setLightColor(boolean lightColor) {
        this.lightColor = lightColor;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public boolean isTargetFlag() {
        return targetFlag;
    }

    public void setTargetFlag(boolean targetFlag) {
        this.targetFlag = targetFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order content, lightColor, trackContent, targetFlag has to match the constructor's
     * read order; swapping two lines would put a string where a byte is expected and scramble
     * later fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeByte((byte) (lightColor ? 1 : 0));
        dest.writeString(trackContent);
        dest.writeByte((byte) (targetFlag ? 1 : 0));
    }
}
