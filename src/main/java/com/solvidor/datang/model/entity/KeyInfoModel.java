/*
 * A Serializable bean holding a key's department id, number and department name, all as strings.
 * Gson maps them from JSON keys of the same names.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyInfoModel implements Serializable {
    /**
     * Each SerializedName value equals its field name, so the JSON keys stay fixed even if a field
     * is renamed.
     */
    @SerializedName(value = "keyDeptId")
    private String keyDeptId;
    @SerializedName(value = "keyNum")
    private String keyNum;
    @SerializedName(value = "keyDeptName")
    private String keyDeptName;

    public String getKeyDeptId() {
        return keyDeptId;
    }

    public void setKeyDeptId(String keyDeptId) {
        this.keyDeptId = keyDeptId;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getKeyDeptName() {
        return keyDeptName;
    }

    public void setKeyDeptName(String keyDeptName) {
        this.keyDeptName = keyDeptName;
    }
}
