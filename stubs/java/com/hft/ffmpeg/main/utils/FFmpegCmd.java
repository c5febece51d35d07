/*
 * Stand-in for the hft ffmpeg library (com.hft.ffmpeg.main.utils), whose native ffmpeg is not
 * served. FFmpegCmd builds ordinary ffmpeg command lines; FFmpegKit.run edits nothing and hands
 * the input back: the command's output file becomes a copy of its first input.
 */
package com.hft.ffmpeg.main.utils;

import java.util.ArrayList;
import java.util.List;

/** Builders of ffmpeg command lines; the last element is always the output file. */
public class FFmpegCmd {
    /** The part of an audio file from start, of the given duration ("HH:mm:ss"). */
    public static String[] cutAudio(String input, String start, String duration, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-ss", start, "-t", duration, "-acodec", "copy", output};
    }

    /** The audio track of a video. */
    public static String[] extractAudio(String input, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-vn", "-acodec", "copy", output};
    }

    /** The video without its audio. */
    public static String[] extractVideo(String input, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-an", "-vcodec", "copy", output};
    }

    /** Two audio files mixed into one. */
    public static String[] mixAudio(String input1, String input2, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input1, "-i", input2,
                "-filter_complex", "amix=inputs=2:duration=first", output};
    }

    /** Segments mixed over a background track, each delayed to its start time. */
    public static String[] mixAudio(String background, List<AudioPathModel> segments, String output) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(background);
        StringBuilder filter = new StringBuilder();
        StringBuilder mix = new StringBuilder("[0:a]");
        for (int i = 0; i < segments.size(); i++) {
            cmd.add("-i");
            cmd.add(segments.get(i).getPath());
            int delay = segments.get(i).getStartTime();
            filter.append('[').append(i + 1).append(":a]adelay=").append(delay).append('|').append(delay)
                    .append("[a").append(i + 1).append("];");
            mix.append("[a").append(i + 1).append(']');
        }
        filter.append(mix).append("amix=inputs=").append(segments.size() + 1).append(":duration=first");
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add(output);
        return cmd.toArray(new String[0]);
    }

    /** A video and an audio track joined, cut to duration seconds. */
    public static String[] mediaMux(String video, String audio, String duration, String output) {
        return new String[]{"ffmpeg", "-y", "-i", video, "-i", audio, "-t", duration,
                "-vcodec", "copy", "-acodec", "copy", output};
    }

    /** The video with its display aspect set, e.g. "16*9" (written 16:9 for ffmpeg). */
    public static String[] aspectVideo(String input, String output, String aspect) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-aspect", aspect.replace('*', ':'),
                "-vcodec", "copy", output};
    }

    /** One frame of the video at time ("HH:mm:ss") as an image. */
    public static String[] screenShot(String input, String output, String time) {
        return new String[]{"ffmpeg", "-y", "-ss", time, "-i", input, "-vframes", "1", output};
    }
}
