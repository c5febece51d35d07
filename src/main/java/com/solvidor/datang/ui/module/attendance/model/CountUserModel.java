/*
 * Gson-mapped head counts. Each field also accepts an alternate JSON name, so one class can read
 * two response shapes.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountUserModel implements Serializable {
    /**
     * If a response contains both names, Gson keeps the value read last.
     */
    @SerializedName(value = "shouldUser",alternate = "needSumUsers")
    private String shouldUser;// 应到人数
    @SerializedName(value = "alreadyUser",alternate = "sumUsers")
    private String alreadyUser;// 实到人数

    public String getShouldUser() {
        return shouldUser;
    }

    public void setShouldUser(String shouldUser) {
        this.shouldUser = shouldUser;
    }

    public String getAlreadyUser() {
        return alreadyUser;
    }

    public void setAlreadyUser(String alreadyUser) {
        this.alreadyUser = alreadyUser;
    }
}
