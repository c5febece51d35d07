package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class TrackCommonLanguageModel {
    @PrimaryKey
    @NonNull
    private String id;
    private String caseType;
    private String commonLanguage;
    private String trackTypeValue;
    private String updateTime;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCommonLanguage() {
        return commonLanguage;
    }

    public void setCommonLanguage(String commonLanguage) {
        this.commonLanguage = commonLanguage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
