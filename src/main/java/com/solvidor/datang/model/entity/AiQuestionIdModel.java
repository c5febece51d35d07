/*
 * Holds one answer's id, subject, link and like flag as plain strings, each with a getter and
 * setter and no other logic.
 */
package com.solvidor.datang.model.entity;

public class AiQuestionIdModel {
    /**
     * The like state is stored as text, not a boolean, so callers compare its string value.
     */
    private String likesFlag;
    private String nlgId;
    private String url;
    private String nlgSubject;

    public String getLikesFlag() {
        return likesFlag;
    }

    public void setLikesFlag(String likesFlag) {
        this.likesFlag = likesFlag;
    }

    public String getNlgId() {
        return nlgId;
    }

    public void setNlgId(String nlgId) {
        this.nlgId = nlgId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNlgSubject() {
        return nlgSubject;
    }

    public void setNlgSubject(String nlgSubject) {
        this.nlgSubject = nlgSubject;
    }

}
