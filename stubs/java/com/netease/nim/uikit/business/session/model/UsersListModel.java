/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.model;

import java.io.Serializable;

/** A colleague as the IM contact list keeps it (account = archive id). */
public class UsersListModel implements Serializable {
    private int userId;
    private int archiveId;
    private String userName;
    private String userPhoneNumber;
    private String socialImage;
    private String userPhoto;
    private String position;
    private int zhiCheng;
    private int administratorLevel;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(String socialImage) {
        this.socialImage = socialImage;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getZhiCheng() {
        return zhiCheng;
    }

    public void setZhiCheng(int zhiCheng) {
        this.zhiCheng = zhiCheng;
    }

    public int getAdministratorLevel() {
        return administratorLevel;
    }

    public void setAdministratorLevel(int administratorLevel) {
        this.administratorLevel = administratorLevel;
    }
}
