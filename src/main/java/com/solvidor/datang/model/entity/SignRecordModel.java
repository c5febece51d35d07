/*
 * Plain holder for one sign-in record: the address, photo and time, all kept as strings with
 * getters and setters.
 */
package com.solvidor.datang.model.entity;

/**
 * 签到记录model
 */
public class SignRecordModel {

    private String signInAddr;
    private String signInPhoto;
    /**
     * Kept as a string; nothing here parses or checks the time format.
     */
    private String signInTime;

    public String getSignInAddr() {
        return signInAddr;
    }

    public void setSignInAddr(String signInAddr) {
        this.signInAddr = signInAddr;
    }

    public String getSignInPhoto() {
        return signInPhoto;
    }

    public void setSignInPhoto(String signInPhoto) {
        this.signInPhoto = signInPhoto;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }
}
