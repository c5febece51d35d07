/*
 * Carries six string values for a custom attachment: title, content, SecretNikeName, SecretHeader,
 * and a reminder task id and type. parseData copies six JSON values into the fields, and packData
 * emits the same six keys, so packing and then parsing gives back the same strings.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 智能推送 给多人
 */

public class SmartPushOneToMoreAttachment extends CustomAttachment {

    private String SecretNikeName;
    private String SecretHeader;
    private String title;
    private String content;
    private String remindTaskId;
    private String remindTaskType;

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

    /**
     * Package-private, so only code in this package can build one; the type code is passed on to
     * CustomAttachment.
     */
    SmartPushOneToMoreAttachment(int type) {
        super(type);
    }

    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    /**
     * The reminder task fields travel under the shorter keys taskId and taskType rather than their
     * field names, so JSON that uses remindTaskId as a key is not picked up by parseData.
     */
    private final String REMINDTASKID = "taskId";
    private final String REMINDTASKTYPE = "taskType";


    @Override
    protected void parseData(JSONObject data) {
        // Each missing key sets its field to null, and a numeric value such as a taskId of 42
        // becomes the string "42".
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretHeader(data.getString(SECRETHEADER));
        setRemindTaskId(data.getString(REMINDTASKID));
        setRemindTaskType(data.getString(REMINDTASKTYPE));
    }

    @Override
    protected JSONObject packData() {
        // These keys match the ones parseData reads, so packing and then parsing restores all six
        // fields.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, SecretNikeName);
        data.put(SECRETHEADER, SecretHeader);
        data.put(REMINDTASKID, remindTaskId);
        data.put(REMINDTASKTYPE, remindTaskType);
        return data;
    }
}
