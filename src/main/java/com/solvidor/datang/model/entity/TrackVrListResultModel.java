/*
 * Wraps the panorama list of a follow-up record; getVrList returns null until a list is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 *
 * 全景图
 */

public class TrackVrListResultModel {
    List<TrackVrModel> vrList;

    public List<TrackVrModel> getVrList() {
        return vrList;
    }

    public void setVrList(List<TrackVrModel> vrList) {
        this.vrList = vrList;
    }
}
