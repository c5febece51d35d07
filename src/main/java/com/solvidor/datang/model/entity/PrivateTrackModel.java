/*
 * Holds a list of TrackListModel entries, each a plain record of a case id, a case type, a
 * creation time, an id, a numeric track id and two track-content strings, with only getters and
 * setters.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class PrivateTrackModel {

    private List<TrackListModel> trackList;

    public List<TrackListModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackListModel> trackList) {
        this.trackList = trackList;
    }

    /**
     * Static nested, so entries can be created and filled without an enclosing PrivateTrackModel;
     * the strings stay null and trackId stays 0 until they are set.
     */
    public static class TrackListModel {

        private String caseId;
        private String caseType;
        private String cretionTime;
        private String id;

        /**
         * newTrackContent and trackContent are separate fields set on their own, and neither
         * getter falls back to the other when its own value is null.
         */
        private String newTrackContent;
        private String trackContent;
        private int trackId;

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

        public String getCretionTime() {
            return cretionTime;
        }

        public void setCretionTime(String cretionTime) {
            this.cretionTime = cretionTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrackContent() {
            return trackContent;
        }

        public void setTrackContent(String trackContent) {
            this.trackContent = trackContent;
        }

        public int getTrackId() {
            return trackId;
        }

        public void setTrackId(int trackId) {
            this.trackId = trackId;
        }

        public String getNewTrackContent() {
            return newTrackContent;
        }

        public void setNewTrackContent(String newTrackContent) {
            this.newTrackContent = newTrackContent;
        }
    }

}
