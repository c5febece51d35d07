/*
 * Describes one call log entry: the caller's user, department and group ids and names, the called
 * number, call time and length, the recording URL and the linked listing or case. It also carries
 * fields that track only local playback and display state. getCaseTypeText turns targetType into a
 * bracketed label for display. The playback fields progress, position, isChanging, ifplay,
 * iffirst, showLoading and isLoadSuccess use the same names as in VoiceLogOperationModel, and each
 * is read and written only through a plain getter and setter.
 */
package com.solvidor.datang.model.entity;

public class VoiceLogResultItemModel {

    private int caseSourceUserId;
    private int callDeptId;
    private int callGrId;
    private int callUserId;
    private int callLength;
    private String callRecordUrl;
    private String callTime;
    private String calledPhone;
    private String caseSummaryInfo;
    /**
     * Kept as an int rather than a boolean; the getter and setter pass the raw number through
     * unchanged.
     */
    private int isDownloadRecord;
    private int targetId;
    private String targetNo;
    /**
     * Selects the label returned by getCaseTypeText: values 1 to 4 have labels, and any other
     * value yields an empty string.
     */
    private int targetType;
    private String targetUseage;
    private String userName;
    private String deptName;
    private String groupName;
    private String logId;//创建并发送录音成功返回的对象id
    private int callArchiveId;//客户案件id
    private String caseName;
    private String caseInfo;
    /**
     * Paired with progress to describe the playback position; both setters store their values as
     * given.
     */
    private int maxProgress;
    private int progress;//播放进度
    private int position;//展开
    /**
     * These flags start as false and change only through their setters, so a freshly built item
     * reports not changing, not playing, not first and not loaded.
     */
    private boolean isChanging = false;
    private boolean ifplay = false;
    private boolean iffirst = false;
    private boolean showLoading;
    private boolean isLoadSuccess = false;
    private int voiceState;//本地录音状态

    public int getCaseSourceUserId() {
        return caseSourceUserId;
    }

    public void setCaseSourceUserId(int caseSourceUserId) {
        this.caseSourceUserId = caseSourceUserId;
    }

    public int getCallDeptId() {
        return callDeptId;
    }

    public void setCallDeptId(int callDeptId) {
        this.callDeptId = callDeptId;
    }

    public int getCallGrId() {
        return callGrId;
    }

    public void setCallGrId(int callGrId) {
        this.callGrId = callGrId;
    }

    public int getCallUserId() {
        return callUserId;
    }

    public void setCallUserId(int callUserId) {
        this.callUserId = callUserId;
    }

    public int getCallLength() {
        return callLength;
    }

    public void setCallLength(int callLength) {
        this.callLength = callLength;
    }

    public String getCallRecordUrl() {
        return callRecordUrl;
    }

    public void setCallRecordUrl(String callRecordUrl) {
        this.callRecordUrl = callRecordUrl;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCalledPhone() {
        return calledPhone;
    }

    public void setCalledPhone(String calledPhone) {
        this.calledPhone = calledPhone;
    }

    public String getCaseSummaryInfo() {
        return caseSummaryInfo;
    }

    public void setCaseSummaryInfo(String caseSummaryInfo) {
        this.caseSummaryInfo = caseSummaryInfo;
    }

    public int getIsDownloadRecord() {
        return isDownloadRecord;
    }

    public void setIsDownloadRecord(int isDownloadRecord) {
        this.isDownloadRecord = isDownloadRecord;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetUseage() {
        return targetUseage;
    }

    public void setTargetUseage(String targetUseage) {
        this.targetUseage = targetUseage;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(String caseInfo) {
        this.caseInfo = caseInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public int getCallArchiveId() {
        return callArchiveId;
    }

    public void setCallArchiveId(int callArchiveId) {
        this.callArchiveId = callArchiveId;
    }

    /**
     * Maps targetType to a bracketed label. For example, 2 returns 【出租】 and 4 returns 【求租】, while
     * 0, a negative number or anything above 4 (say 7) ends at the empty string. The result is
     * therefore never null, and callers can prepend it directly.
     */
    public String getCaseTypeText() {
        switch (targetType) {
            // Case 0 returns the same empty string as the fallback after the switch.
            case 0:
                return "";
            case 1://出售
                return "【出售】";
            case 2://出租
                return "【出租】";
            case 3://求购
                return "【求购】";
            case 4://求租
                return "【求租】";
        }
        return "";
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isChanging() {
        return isChanging;
    }

    public void setChanging(boolean changing) {
        isChanging = changing;
    }

    public boolean isIfplay() {
        return ifplay;
    }

    public void setIfplay(boolean ifplay) {
        this.ifplay = ifplay;
    }

    public boolean isIffirst() {
        return iffirst;
    }

    public void setIffirst(boolean iffirst) {
        this.iffirst = iffirst;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isLoadSuccess() {
        return isLoadSuccess;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        isLoadSuccess = loadSuccess;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * A raw int; this class defines no named constants or checks for its values.
     */
    public int getVoiceState() {
        return voiceState;
    }

    public void setVoiceState(int voiceState) {
        this.voiceState = voiceState;
    }
}
