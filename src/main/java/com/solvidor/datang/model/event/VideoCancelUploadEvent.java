package com.solvidor.datang.model.event;

public class VideoCancelUploadEvent {
    private String videoPath;

    public VideoCancelUploadEvent(String videoPath) {
        this.videoPath = videoPath;
    }
}
