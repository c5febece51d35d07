/*
 * Wraps the photo list of a follow-up record; getPhotoList returns null until a list is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 *
 * 跟进记录照片信息
 */

public class TrackPhotoListResultModel {
    List<TrackPhotoModel> photoList;

    public List<TrackPhotoModel> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<TrackPhotoModel> photoList) {
        this.photoList = photoList;
    }
}
