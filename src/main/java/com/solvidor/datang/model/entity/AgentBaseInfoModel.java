/*
 * Describes an agent as shown to another user: store name, contact details, photo and cooperation
 * state. It is a plain holder in which each field has a getter and setter that store and return
 * the value unchanged.
 */
package com.solvidor.datang.model.entity;

public class AgentBaseInfoModel {
    private String compName;// 经纪人门店名称
    private String userName;// 经纪人姓名
    private String userMobile;// 经纪人手机号码
    private boolean cooperatedFlag;// 是否已合作
    private String userPhoto;// 经纪人头像
    private String userSource;// 经纪人来源
    /**
     * The accessors drop the leading "is" from the field name, becoming isJoinCircle and
     * setJoinCircle.
     */
    private boolean isJoinCircle;// 是否加入好友圈
    /**
     * Unlike the boolean flags above, this one is an int, so its display rule depends on the
     * number's value.
     */
    private int showPhotoFlag;// 是否展示头像
    /**
     * An int with no documented values; it reads 0 when never set.
     */
    private int callType;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public boolean isCooperatedFlag() {
        return cooperatedFlag;
    }

    public void setCooperatedFlag(boolean cooperatedFlag) {
        this.cooperatedFlag = cooperatedFlag;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getShowPhotoFlag() {
        return showPhotoFlag;
    }

    public void setShowPhotoFlag(int showPhotoFlag) {
        this.showPhotoFlag = showPhotoFlag;
    }

    public boolean isJoinCircle() {
        return isJoinCircle;
    }

    public void setJoinCircle(boolean joinCircle) {
        isJoinCircle = joinCircle;
    }
}
