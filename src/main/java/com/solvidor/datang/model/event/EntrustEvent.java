/*
 * Carries an entrust action type together with whichever identifiers that action needs. Each of
 * the four constructors fills a different subset: session and case details, the recommendation id
 * alone, that id with an IM message, or the id with a case type and push log id. Fields a
 * constructor skips stay null, so a reader must know which constructor produced the event before
 * trusting a field.
 */
package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 委托事件通知
 */

public class EntrustEvent {

    /**
     * 委托类型
     */
    public int entrustType;

    /**
     * 委托转交时，需要联系人的sessionId和房源id
     */
    public String sessionId;

    public String caseId;

    public String caseType;

    /**
     * 委托转交和接受委托时，需要此参数
     */
    public String recomInfoId;

    /**
     * Set only by the three-argument constructor or setMessage; otherwise null.
     */
    public IMMessage message;

    /**
     * 接受委托时需要
     */
    public String pushLogId;

    public EntrustEvent(int entrustType, String sessionId, String caseId, String caseType) {
        this.entrustType = entrustType;
        this.sessionId = sessionId;
        this.caseId = caseId;
        this.caseType = caseType;
    }

    public EntrustEvent(int entrustType, String recomInfoId) {
        this.entrustType = entrustType;
        this.recomInfoId = recomInfoId;
    }

    public EntrustEvent(int entrustType, String recomInfoId, IMMessage message) {
        this.entrustType = entrustType;
        this.recomInfoId = recomInfoId;
        this.message = message;
    }

    /**
     * The leading String caseType gives this constructor the signature (String, int, String,
     * String), which keeps it distinct from the first constructor's (int, String, String, String).
     * Swapping the first two arguments therefore selects the other constructor.
     */
    public EntrustEvent(String caseType, int entrustType, String recomInfoId,String pushLogId) {
        this.entrustType = entrustType;
        this.recomInfoId = recomInfoId;
        this.pushLogId = pushLogId;
        this.caseType = caseType;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getRecomInfoId() {
        return recomInfoId;
    }


    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

}
