package com.solvidor.datang.model.event;

public class VideoProgressChangeEvent {
    public String path;
    public int uploadStatus;
    public long max;
    public long progress;
    public String url;
}
