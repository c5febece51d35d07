/*
 * Holds the text of a cooperation-step push together with the archive, cooperation and take-look
 * record ids it refers to. There is no constructor with arguments, so all four strings start null
 * and are filled one by one through the setters. Any value left unset stays null for whoever reads
 * it.
 */
package com.solvidor.datang.model.event;

public class CooperationStepPushEvent {

    //内容
    private String pushContent;

    //档案id
    private String archiveId;

    //合作id
    private String cooperateId;

    //带看id
    private String takeLookRecordId;

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public String getTakeLookRecordId() {
        return takeLookRecordId;
    }

    public void setTakeLookRecordId(String takeLookRecordId) {
        this.takeLookRecordId = takeLookRecordId;
    }
}
