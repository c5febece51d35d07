/*
 * A single announcement entry holding five strings (archiveId, bbsName, bbsPhoto, bulletId and
 * bulletSubject), with plain getters and setters and no logic of its own.
 */
package com.solvidor.datang.model.entity;

/**
 * 成员 公告
 */
public class MemberVoiceModel {
    /**
     * Every value stays null until set, and nothing here checks, trims or converts it.
     */
    private String archiveId;
    private String bbsName;
    private String bbsPhoto;
    private String bulletId;
    private String bulletSubject;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getBbsName() {
        return bbsName;
    }

    public void setBbsName(String bbsName) {
        this.bbsName = bbsName;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public String getBulletId() {
        return bulletId;
    }

    public void setBulletId(String bulletId) {
        this.bulletId = bulletId;
    }

    public String getBulletSubject() {
        return bulletSubject;
    }

    public void setBulletSubject(String bulletSubject) {
        this.bulletSubject = bulletSubject;
    }
}
