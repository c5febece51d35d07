/*
 * Holds one list of TrackCommonLanguageModel items, stored and returned as given by its setter and
 * getter, with no copy or null handling.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class CommonLanguageModel {

    private List<TrackCommonLanguageModel> trackCommonLanguageVOList;

    public List<TrackCommonLanguageModel> getTrackCommonLanguageVOList() {
        return trackCommonLanguageVOList;
    }

    public void setTrackCommonLanguageVOList(List<TrackCommonLanguageModel> trackCommonLanguageVOList) {
        this.trackCommonLanguageVOList = trackCommonLanguageVOList;
    }
}
