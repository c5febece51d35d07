/*
 * Pairs a map from String keys to lists of SigntracesModel.Traces with a separate list of date
 * Strings. Neither field is filled or checked here, and both getters return the stored references,
 * or null if never set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;
import java.util.Map;

public class MyTraceListModel {


    private Map<String, List<SigntracesModel.Traces>> checkInsData;
    private List<String> dateList;


    public Map<String, List<SigntracesModel.Traces>> getCheckInsData() {
        return checkInsData;
    }

    public void setCheckInsData(Map<String, List<SigntracesModel.Traces>> checkInsData) {
        this.checkInsData = checkInsData;
    }


    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }


}
