/*
 * Describes one button record: its id, name, subName and image, an action type with
 * action4Android, a sub index and an action build id, a total number, a space time, and three
 * boolean flags. Values are Strings or booleans set and read through plain accessors, and nothing
 * here interprets the action fields.
 */
package com.solvidor.datang.model.entity;

public class HomeButtonModel {
    /**
     * The accessors for this field are isNewHouseEdtionForbid and setNewHouseEdtionForbid. They
     * drop the leading "a" and spell "Edtion", so tools working from field names and tools working
     * from bean property names see different names for it.
     */
    private boolean aNewHouseEditionForbid;
    /**
     * action4Android and its sub index are both Strings, so a caller needing the index as a number
     * must parse it.
     */
    private String action4Android;
    private String action4AndroidSubIndex;
    private String actionBuildId;
    private String actionType;
    private String btnId;
    private String btnImage;
    private String btnName;
    private String subName;
    /**
     * Booleans default to false until set, so an unset flag reads the same as an explicit false.
     */
    private boolean fjdNeedReal;
    /**
     * totalNum and spaceTime are Strings, so any count or interval must be parsed by the caller.
     */
    private String totalNum;
    private String spaceTime;
    private boolean showReadTips;

    public boolean isShowReadTips() {
        return showReadTips;
    }

    public void setShowReadTips(boolean showReadTips) {
        this.showReadTips = showReadTips;
    }

    public String getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(String spaceTime) {
        this.spaceTime = spaceTime;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getActionBuildId() {
        return actionBuildId;
    }

    public void setActionBuildId(String actionBuildId) {
        this.actionBuildId = actionBuildId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public void setAction4Android(String action4Android) {
        this.action4Android = action4Android;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBtnId() {
        return btnId;
    }

    public void setBtnId(String btnId) {
        this.btnId = btnId;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public void setBtnImage(String btnImage) {
        this.btnImage = btnImage;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getAction4AndroidSubIndex() {
        return action4AndroidSubIndex;
    }

    public void setAction4AndroidSubIndex(String action4AndroidSubIndex) {
        this.action4AndroidSubIndex = action4AndroidSubIndex;
    }

    public boolean isNewHouseEdtionForbid() {
        return aNewHouseEditionForbid;
    }

    public void setNewHouseEdtionForbid(boolean newHouseEdtionForbid) {
        this.aNewHouseEditionForbid = newHouseEdtionForbid;
    }

    public boolean isFjdNeedReal() {
        return fjdNeedReal;
    }

    public void setFjdNeedReal(boolean fjdNeedReal) {
        this.fjdNeedReal = fjdNeedReal;
    }
}
