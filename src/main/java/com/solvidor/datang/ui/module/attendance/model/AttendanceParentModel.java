/*
 * Serializable row holding a title, a number text and an optional attType string.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;

public class AttendanceParentModel implements Serializable {
    private String title ;
    private String numText;
    private String attType ; //打卡类型
    /**
     * The two-argument form leaves attType null.
     */
    public AttendanceParentModel(String title, String numText) {
        this.title = title;
        this.numText = numText;
    }
    public AttendanceParentModel(String title, String numText,String attType) {
        this.title = title;
        this.numText = numText;
        this.attType = attType;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumText() {
        return numText;
    }

    public void setNumText(String numText) {
        this.numText = numText;
    }
}
