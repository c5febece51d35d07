/*
 * Carries visit statistics (a browse count, today's visitor count, a total visitor count and a
 * list of visitor activity records) through plain getters and setters; counts absent from the
 * input stay 0.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 来访统计实体
 */

public class VisitorStatisticsModel {

    private int browseCount;
    private int todayVisitorCount;
    private int visitorCount;
    /**
     * Gson fills this list from either the visitorList key or the list key and writes it back
     * under visitorList. The accessor names differ from the field name but do not change the JSON
     * mapping, which comes from the field.
     */
    @SerializedName(value = "visitorList", alternate = "list")
    private List<VisitCustDynamicModel> visitorListModels;

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getTodayVisitorCount() {
        return todayVisitorCount;
    }

    public void setTodayVisitorCount(int todayVisitorCount) {
        this.todayVisitorCount = todayVisitorCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public List<VisitCustDynamicModel> getVisitorList() {
        return visitorListModels;
    }

    public void setVisitorList(List<VisitCustDynamicModel> visitorList) {
        visitorListModels = visitorList;
    }
}
