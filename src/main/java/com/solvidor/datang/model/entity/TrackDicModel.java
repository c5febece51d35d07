/*
 * Defines a follow-up status dictionary entry that Room stores as a table row keyed by tagId and
 * that moves between components as a Parcelable. All values, including the score and the disabled
 * flag, are Strings. The Parcel constructor and writeToParcel use the same order, which starts
 * with tagId rather than following the field declaration order.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * 跟进状态
 */
@Entity
public class TrackDicModel implements Parcelable {

    private String caseType;
    private String score;
    /**
     * tagId is the primary key, so rows with the same tagId refer to the same entry; it must be
     * set before the entity is saved, because the no-argument constructor leaves it null.
     */
    @PrimaryKey
    @NonNull
    private String tagId;
    private String tagMsg;
    private String trackTypeValue;
    private String updateTime;
    /**
     * The disabled flag is text; its getter turns null into an empty string, so code comparing it
     * sees "" for an unset value.
     */
    private String isDel;//是否停用

    /**
     * The empty constructor lets Room and callers create an instance and fill it through the
     * setters.
     */
    public TrackDicModel() {
    }

    /**
     * Reading starts with tagId, then caseType, score, tagMsg, trackTypeValue, updateTime and
     * isDel, which matches writeToParcel rather than the order of the field declarations above.
     */
    protected TrackDicModel(Parcel in) {
        tagId = in.readString();
        caseType = in.readString();
        score = in.readString();
        tagMsg = in.readString();
        trackTypeValue = in.readString();
        updateTime = in.readString();
        isDel = in.readString();
    }

    public static final Creator<TrackDicModel> CREATOR = new Creator<TrackDicModel>() {
        @Override
        public TrackDicModel createFromParcel(Parcel in) {
            return new TrackDicModel(in);
        }

        @Override
        public TrackDicModel[] newArray(int size) {
            return new TrackDicModel[size];
        }
    };

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagMsg() {
        return tagMsg;
    }

    public void setTagMsg(String tagMsg) {
        this.tagMsg = tagMsg;
    }

    public String getTrackTypeValue() {
        return trackTypeValue;
    }

    public void setTrackTypeValue(String trackTypeValue) {
        this.trackTypeValue = trackTypeValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Only this getter maps null to ""; the field itself keeps null, so writeToParcel sends null
     * and a parcel copy still returns "" through this getter.
     */
    public String getIsDel() {
        return isDel == null ? "" : isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tagId is written first to match the Parcel constructor; moving any of these seven writes
        // without the same change there shifts every later field.
        dest.writeString(tagId);
        dest.writeString(caseType);
        dest.writeString(score);
        dest.writeString(tagMsg);
        dest.writeString(trackTypeValue);
        dest.writeString(updateTime);
        dest.writeString(isDel);
    }
}
