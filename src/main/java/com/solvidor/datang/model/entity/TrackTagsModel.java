/*
 * Holds a list of follow-up tag dictionary entries; the list stays null until setTrackTagVOList is
 * called.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class TrackTagsModel {

    private List<TrackDicModel> trackTagVOList;

    public List<TrackDicModel> getTrackTagVOList() {
        return trackTagVOList;
    }

    public void setTrackTagVOList(List<TrackDicModel> trackTagVOList) {
        this.trackTagVOList = trackTagVOList;
    }
}
