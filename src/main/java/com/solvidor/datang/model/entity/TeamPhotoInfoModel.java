/*
 * Groups the photo paths shown under one date, keeping the date as text next to the list of image
 * path models.
 */
package com.solvidor.datang.model.entity;

import java.util.ArrayList;

public class TeamPhotoInfoModel {
    private String date;
    private ArrayList<PhotoImgPathModel> imgPathModelList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<PhotoImgPathModel> getImgPathModelList() {
        return imgPathModelList;
    }

    /**
     * The list is stored by reference, so later additions or removals made through the caller's
     * list also show up through this model.
     */
    public void setImgPathModelList(ArrayList<PhotoImgPathModel> imgPathModelList) {
        this.imgPathModelList = imgPathModelList;
    }
}
