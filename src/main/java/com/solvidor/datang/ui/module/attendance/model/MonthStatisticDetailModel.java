/*
 * Serializable wrapper around a list of per-user detail models; the list is null until it is set.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthStatisticDetailModel implements Serializable{
    /**
     * The list is held by reference, so changes a caller makes to it show up here.
     */
    private ArrayList<MonthStatisticDetailItemModel> list;

    public ArrayList<MonthStatisticDetailItemModel> getList() {
        return list;
    }

    public void setList(ArrayList<MonthStatisticDetailItemModel> list) {
        this.list = list;
    }
}
