/*
 * Holds the list of viewing-house detail entries. detailList starts as an empty ArrayList, so a
 * new instance returns an empty list rather than null until setDetailList replaces it.
 */
package com.solvidor.datang.model.entity;

import java.util.ArrayList;

/**
 * @类描述：带看房源model
 */

public class TakeLookBookListModel {

    private ArrayList<TakeLookBookModel> detailList = new ArrayList<>();

    public ArrayList<TakeLookBookModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<TakeLookBookModel> detailList) {
        this.detailList = detailList;
    }
}
