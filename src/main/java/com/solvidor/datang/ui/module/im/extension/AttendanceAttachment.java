/*
 * Maps six string fields of a custom message to and from a JSON object: title, content, sender
 * nickname and header, and an attendance time and address. parseData reads every key with
 * getString into the setters, and packData writes every field back under the same key, so an
 * absent key comes back as a null field. The content, nickname and header keys match those of the
 * announcement and autonym attachments.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 转发考勤给客户
 */
public class AttendanceAttachment extends CustomAttachment {

    private final String TITLE = "TITLE";

    private final String CONTENT = "CONTENT";

    private final String SECRETNIKENAME = "SecretNikeName";

    private final String SECRETHEADER = "SecretHeader";

    /**
     * The time and address keys are camel-case, unlike the upper-case TITLE and CONTENT, and both
     * must be matched exactly.
     */
    private final String ATTENDANCETIME = "attendanceTime";

    private final String ATTENDANCEADDRESS = "attendanceAddress";

    private String title;

    private String content;

    /**
     * The setters assign these capitalized fields without this, which works because the lower-case
     * parameter names do not shadow them.
     */
    private String SecretNikeName;

    private String SecretHeader;

    private String attendanceTime;

    private String attendanceAddress;

    /**
     * Public constructor; the type code is passed to the parent unchanged.
     */
    public AttendanceAttachment(int type) {
        super(type);
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getAttendanceAddress() {
        return attendanceAddress;
    }

    public void setAttendanceAddress(String attendanceAddress) {
        this.attendanceAddress = attendanceAddress;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    @Override
    protected void parseData(JSONObject data) {
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretHeader(data.getString(SECRETHEADER));
        setAttendanceAddress(data.getString(ATTENDANCEADDRESS));
        // A payload without attendanceTime or attendanceAddress leaves that field null.
        setAttendanceTime(data.getString(ATTENDANCETIME));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, SecretNikeName);
        data.put(SECRETHEADER, SecretHeader);
        data.put(ATTENDANCEADDRESS, attendanceAddress);
        data.put(ATTENDANCETIME, attendanceTime);
        return data;
    }


}
