/*
 * Holds fifteen strings that describe an audit entry: the audit itself, the user and department
 * behind it, a case type, an audit resource and secretHeader. parseData maps each JSON key onto
 * its field, and packData writes the same fifteen keys back, so a packed attachment parses back to
 * the same values. All fields start null until parseData or a setter fills them.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class TaskExamineAttachment extends CustomAttachment {

    /**
     * Every field is a String, even ids, sequence numbers and times, so numbers in the incoming
     * JSON are kept as text.
     */
    private String auditId;

    private String auditSeq;

    private String auditType;

    private String auditTypeCn;

    private String auditTitle;

    private String auditExplain;

    /**
     * creationTime is stored as raw text with no date parsing, so its format is whatever the
     * sender used.
     */
    private String creationTime;

    /**
     * auditStatus and auditStatusCn are separate fields read from separate keys, and nothing here
     * keeps the two consistent with each other.
     */
    private String auditStatus;

    private String auditStatusCn;

    private String userPhoto;

    private String deptName;

    private String userName;

    private String caseType;

    private String auditResource;//审核数据源

    private String secretHeader;

    /**
     * Public constructor; the type code goes unchanged to CustomAttachment.
     */
    public TaskExamineAttachment(int type) {
        super(type);
    }

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditSeq() {
        return auditSeq;
    }

    public void setAuditSeq(String auditSeq) {
        this.auditSeq = auditSeq;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditTypeCn() {
        return auditTypeCn;
    }

    public void setAuditTypeCn(String auditTypeCn) {
        this.auditTypeCn = auditTypeCn;
    }

    public String getAuditTitle() {
        return auditTitle;
    }

    public void setAuditTitle(String auditTitle) {
        this.auditTitle = auditTitle;
    }

    public String getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(String auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusCn() {
        return auditStatusCn;
    }

    public void setAuditStatusCn(String auditStatusCn) {
        this.auditStatusCn = auditStatusCn;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    /**
     * Each key equals its field name, except SecretHeader, which starts with a capital S while the
     * field does not.
     */
    private final String AUDITID = "auditId";
    private final String AUDITSEQ = "auditSeq";
    private final String AUDITTYPE = "auditType";
    private final String AUDITTYPECN = "auditTypeCn";
    private final String AUDITTITLE = "auditTitle";
    private final String AUDITEXPLAIN = "auditExplain";
    private final String CREATIONTIME = "creationTime";
    private final String AUDITSTATUS = "auditStatus";
    private final String AUDITSTATUSCN = "auditStatusCn";
    private final String USERPHOTO = "userPhoto";
    private final String DEPTNAME = "deptName";
    private final String USERNAME = "userName";
    private final String CASETYPE = "caseType";
    private final String AUDITRESOURCE = "auditResource";
    private final String SECRETHEADER = "SecretHeader";

    @Override
    protected void parseData(JSONObject data) {
        // Worked example: {"auditId":7,"auditSeq":"2"} gives auditId "7" through fastjson's
        // toString conversion and auditSeq "2", while each key that is absent, such as deptName,
        // leaves its field null.
        setAuditId(data.getString(AUDITID));
        setAuditSeq(data.getString(AUDITSEQ));
        setAuditType(data.getString(AUDITTYPE));
        setAuditTypeCn(data.getString(AUDITTYPECN));
        setAuditTitle(data.getString(AUDITTITLE));
        setAuditExplain(data.getString(AUDITEXPLAIN));
        setCreationTime(data.getString(CREATIONTIME));
        setAuditStatus(data.getString(AUDITSTATUS));
        setAuditStatusCn(data.getString(AUDITSTATUSCN));
        setUserPhoto(data.getString(USERPHOTO));
        setDeptName(data.getString(DEPTNAME));
        setUserName(data.getString(USERNAME));
        setCaseType(data.getString(CASETYPE));
        setAuditResource(data.getString(AUDITRESOURCE));
        // SecretHeader is read last, but the order does not matter, since each call sets an
        // independent field.
        setSecretHeader(data.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        // The String fields are written as they are, so an auditId that arrived as the number 7 is
        // sent on as the string "7".
        JSONObject data = new JSONObject();
        data.put(AUDITID, auditId);
        data.put(AUDITSEQ, auditSeq);
        data.put(AUDITTYPE, auditType);
        data.put(AUDITTYPECN, auditTypeCn);
        data.put(AUDITTITLE, auditTitle);
        data.put(AUDITEXPLAIN, auditExplain);
        data.put(CREATIONTIME, creationTime);
        data.put(AUDITSTATUS, auditStatus);
        data.put(AUDITSTATUSCN , auditStatusCn);
        data.put(USERPHOTO, userPhoto);
        data.put(DEPTNAME, deptName);
        data.put(USERNAME , userName);
        data.put(CASETYPE , caseType);
        data.put(AUDITRESOURCE , auditResource);
        data.put(SECRETHEADER , secretHeader);
        return data;
    }
}
