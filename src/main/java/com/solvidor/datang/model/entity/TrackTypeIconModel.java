/*
 * Pairs one TrackTypeEnum with two view-state flags, gray and checked, for a level section of the
 * follow-up record. Both flags start false. Nothing here links the flags to each other or to the
 * enum, so callers set each one separately.
 */
package com.solvidor.datang.model.entity;

/**
 * 跟进记录等级段中字段内容实体数据
 */

public class TrackTypeIconModel {


    /**
     * 枚举对象
     */
    private TrackTypeEnum trackTypeEnum;

    /**
     * 是否变灰
     */
    private boolean isGray;

    /**
     * 是否已勾选
     */
    private boolean isChecked;

    public TrackTypeEnum getTrackTypeEnum() {
        return trackTypeEnum;
    }

    public void setTrackTypeEnum(TrackTypeEnum trackTypeEnum) {
        this.trackTypeEnum = trackTypeEnum;
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
