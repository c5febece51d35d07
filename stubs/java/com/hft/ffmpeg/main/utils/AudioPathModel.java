/*
 * Stand-in for the hft ffmpeg library (com.hft.ffmpeg.main.utils), whose native ffmpeg is not
 * served. FFmpegCmd builds ordinary ffmpeg command lines; FFmpegKit.run edits nothing and hands
 * the input back: the command's output file becomes a copy of its first input.
 */
package com.hft.ffmpeg.main.utils;

/** An audio segment to mix in: the file and where it starts and ends in the result (ms). */
public class AudioPathModel {
    private String path;
    private int startTime;
    private int endTime;

    public String getPath() {
        return path;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
