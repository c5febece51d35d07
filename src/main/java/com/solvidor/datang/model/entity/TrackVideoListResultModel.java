/*
 * Wraps the video list of a follow-up record; the list is null until it is set, so callers must
 * check before iterating.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 *
 * 跟进记录视频信息
 */

public class TrackVideoListResultModel {
    List<TrackVideoModel> videoList;

    public List<TrackVideoModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<TrackVideoModel> videoList) {
        this.videoList = videoList;
    }
}
