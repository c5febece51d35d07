/*
 * Carries a title and an isWork value, both kept as strings with plain accessors and no conversion
 * or defaults.
 */
package com.solvidor.datang.model.entity;

public class OrderSettingModel {

    private String isWork;

    private String title;

    public String getIsWork() {
        return isWork;
    }

    public void setIsWork(String isWork) {
        this.isWork = isWork;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
