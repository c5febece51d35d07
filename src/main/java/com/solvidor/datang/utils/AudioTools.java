/*
 * Keeps one process-wide MediaPlayer and one MediaRecorder in static fields, each created lazily
 * on first access.
 */
package com.solvidor.datang.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

/**
 * 音频播放工具类
 */
public class AudioTools {
    private static MediaPlayer instance;
    private static MediaRecorder mediaRecorder;

    public static MediaPlayer getInstance() {
        if (instance == null)
            instance = new MediaPlayer();
        return instance;
    }

    public static void stop() {
        // The field is checked first, so stopping never creates a player.
        if (instance != null && AudioTools.getInstance().isPlaying())
            AudioTools.getInstance().stop();
    }

    public static void destory() {
        stop();
        if (instance != null)
            instance.release();
        // Nulling the field makes the next getInstance create a new player, since a released
        // player cannot be reused.
        instance = null;
    }

    public static boolean getIsPlaying(){
       // Reports false without creating a player when none exists.
       return instance != null ? AudioTools.getInstance().isPlaying() : false;
    }

    public static MediaRecorder getMediaRecorder() {
        if (mediaRecorder == null){
            mediaRecorder = new MediaRecorder();
        }
        return mediaRecorder;
    }
}
