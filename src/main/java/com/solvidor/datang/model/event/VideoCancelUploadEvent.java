package com.solvidor.datang.model.event;

public class VideoCancelUploadEvent {
    private String myFollowUploadPath;

    public VideoCancelUploadEvent(String myFollowUploadPath) {
        this.myFollowUploadPath = myFollowUploadPath;
    }
}
