/*
 * Plain holder of three strings, exposed through getters and setters. repeatFlag is text rather
 * than a boolean, so readers compare its string value and must allow for null, which every field
 * holds until set.
 */
package com.solvidor.datang.model.entity;

public class VerificationModel {
    private String phoneTrackContent;
    private String repeatFlag;
    private String repeatMsg;

    public String getPhoneTrackContent() {
        return phoneTrackContent;
    }

    public void setPhoneTrackContent(String phoneTrackContent) {
        this.phoneTrackContent = phoneTrackContent;
    }

    public String getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(String repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getRepeatMsg() {
        return repeatMsg;
    }

    public void setRepeatMsg(String repeatMsg) {
        this.repeatMsg = repeatMsg;
    }
}
