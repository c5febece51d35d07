/*
 * Holds one track record: its text, its time, who made it and their avatar link, a source string
 * and a nullable archive id. All of these are stored and returned as given, with no parsing and no
 * parcel support.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildCustTrackModel {

    /**
     * Boxed Integer, so a record without an archive id keeps null rather than 0.
     */
    private Integer archiveId;
    private String trackContent;
    /**
     * The time stays the string as received; nothing here parses or orders it.
     */
    private String trackTime;

    private String trackUname;

    private String avatarUrl;

    private String trackSource;

    public String getTrackSource() {
        return trackSource;
    }

    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public String getTrackUname() {
        return trackUname;
    }

    public void setTrackUname(String trackUname) {
        this.trackUname = trackUname;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }
}
