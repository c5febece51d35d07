/*
 * Mutable holder for the fields of a live-session settings request, with one getter and one setter
 * per field. The accessors store and return values as given, with no checks, trimming or defaults
 * beyond the initial live type.
 */
package com.solvidor.datang.ui.module.live.body;

public class LiveSettingRequestBody {

    private String actionNow;
    private String caseId;
    private String caseType;
    private String liveSubject;
    /**
     * Starts at 1, so a body that never calls setLiveType still carries a type; every other field
     * stays null until it is set.
     */
    private Integer liveType = 1;
    private String posterAddr;
    private String protectedOrPublic;
    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    private String startTime;
    private String liveStatus;
    private String liveVideoId;
    private String houseText;
    private String picDoamin;

    public String getActionNow() {
        return actionNow;
    }

    public void setActionNow(String actionNow) {
        this.actionNow = actionNow;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getLiveSubject() {
        return liveSubject;
    }

    public void setLiveSubject(String liveSubject) {
        this.liveSubject = liveSubject;
    }

    public Integer getLiveType() {
        return liveType;
    }

    /**
     * Accepts null, which replaces the default of 1.
     */
    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public String getPosterAddr() {
        return posterAddr;
    }

    public void setPosterAddr(String posterAddr) {
        this.posterAddr = posterAddr;
    }

    public String getProtectedOrPublic() {
        return protectedOrPublic;
    }

    public void setProtectedOrPublic(String protectedOrPublic) {
        this.protectedOrPublic = protectedOrPublic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getHouseText() {
        return houseText;
    }

    public void setHouseText(String houseText) {
        this.houseText = houseText;
    }

    public String getPicDoamin() {
        return picDoamin;
    }

    public void setPicDoamin(String picDoamin) {
        this.picDoamin = picDoamin;
    }
}
