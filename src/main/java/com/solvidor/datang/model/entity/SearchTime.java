/*
 * Time-range choices for a search, each pairing a numeric id with a Chinese display label; the ids
 * run 0 to 6, then 8 and 9.
 */
package com.solvidor.datang.model.entity;

public enum SearchTime {
    ALL(0, "全部"),                 //全部
    ONE_DAY(1, "一天内"),              // 一天内
    WEEK(2, "一周内"),              // 一周内
    MONTH(3, "一月内"),         // 一个月内
    QUARTER(4, "一季内"),
    HALF_YEAR(5, "半年内"),          // 半年内
    AFTER_HALF_YEAR(6, "半年前"),     // 半年前
    AFTER_YEAR(8, "一年前"),     // 一年前
    ALTER_TWO_YEAR(9, "两年前");     // 两年前


    private int id;
    private String name;

    /**
     * The parameters are named dealTypeId and dealTypeName but fill id and name. Each constant is
     * one shared instance, so the setters change it everywhere it is used.
     */
    SearchTime(int dealTypeId, String dealTypeName) {
        this.id = dealTypeId;
        this.name = dealTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
