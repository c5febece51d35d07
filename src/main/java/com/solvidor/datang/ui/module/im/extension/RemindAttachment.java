/*
 * Carries a task reminder of seven strings to and from a fastjson object through parseData and
 * packData, with one key per field. The strings cover a title, content, a nickname and header, a
 * task id and type, and an end time. endTime is kept as the raw string from the payload; no date
 * parsing happens here.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 任务提醒
 */
public class RemindAttachment extends CustomAttachment {

    private String title;
    private String content;
    /**
     * These two fields start with a capital letter, so their setters assign without this, while
     * the getter and setter names keep the usual camel case.
     */
    private String SecretNikeName;
    private String SecretHeader;
    private String remindTaskId;
    private String remindTaskType;
    private String endTime;

    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    /**
     * These JSON keys differ from the field names: the task id and type use taskId and taskType.
     */
    private final String REMINDTASKID = "taskId";
    private final String REMINDTASKTYPE = "taskType";
    private final String ENDTIME = "endTime";

    /**
     * Package-private, so only classes in this package can construct it; the int goes straight to
     * the base constructor.
     */
    RemindAttachment(int type) {
        super(type);
    }

    public String getRemindTaskId() {
        return remindTaskId;
    }

    public void setRemindTaskId(String remindTaskId) {
        this.remindTaskId = remindTaskId;
    }

    public String getRemindTaskType() {
        return remindTaskType;
    }

    public void setRemindTaskType(String remindTaskType) {
        this.remindTaskType = remindTaskType;
    }

    public String getSecretNikeName() {
        return SecretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        SecretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return SecretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        SecretHeader = secretHeader;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    protected void parseData(JSONObject data) {
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretHeader(data.getString(SECRETHEADER));
        setRemindTaskId(data.getString(REMINDTASKID));
        setRemindTaskType(data.getString(REMINDTASKTYPE));
        setEndTime(data.getString(ENDTIME));
    }

    @Override
    protected JSONObject packData() {
        JSONObject houseBean = new JSONObject();
        houseBean.put(TITLE, title);
        houseBean.put(CONTENT, content);
        houseBean.put(SECRETNIKENAME, SecretNikeName);
        houseBean.put(SECRETHEADER, SecretHeader);
        houseBean.put(REMINDTASKID, remindTaskId);
        houseBean.put(REMINDTASKTYPE, remindTaskType);
        houseBean.put(ENDTIME, endTime);
        return houseBean;
    }
}
