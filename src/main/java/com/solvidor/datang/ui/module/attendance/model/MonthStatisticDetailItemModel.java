/*
 * Pairs one AttendanceUserBean with a list of PersonalDetailItem. Java serialization succeeds only
 * if both element types are Serializable too.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.solvidor.datang.model.entity.AttendanceUserBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 个人考勤月统计详情表子item数据
 */

public class MonthStatisticDetailItemModel implements Serializable{

    /**
     * Null until setList is called, and stored by reference.
     */
    private ArrayList<PersonalDetailItem> list;
    private AttendanceUserBean userInfo;

    public ArrayList<PersonalDetailItem> getList() {
        return list;
    }

    public void setList(ArrayList<PersonalDetailItem> list) {
        this.list = list;
    }

    public AttendanceUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(AttendanceUserBean userInfo) {
        this.userInfo = userInfo;
    }
}
