/*
 * Plays one audio URL at a time through a single MediaPlayer, and acts as a toggle. Calling
 * playRecord again with the URL that is playing stops it, while a different URL replaces it.
 * mPlayingRecord remembers the last URL requested. Playback is prepared asynchronously and starts
 * from the prepared callback; both completion and a manual stop notify the StopPlaySpeechListener,
 * which must be set before playRecord. resourcesRecovery releases the player, so call it last.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

/**
 * @description 播放音频工具类
 */
public class SpeechPlayUtil {

    /**
     * Starts empty so the equals check works before the first play; empty URLs are rejected
     * earlier, so they never match.
     */
    private String mPlayingRecord = "";
    private MediaPlayer mediaPlayer;
    private Context context;
    private StopPlaySpeechListener stopPlaySpeechListener;

    public interface StopPlaySpeechListener{
        void onStopPlaySpeechListener();
    }

    public SpeechPlayUtil(Context context){
        this.context = context;
        mediaPlayer = new MediaPlayer();

    }
    //播放录音
    public void playRecord(String recordUrl) {
        if(!TextUtils.isEmpty(recordUrl)){
            // Same URL: if it is playing it is stopped and the listener told; if it has finished
            // or was stopped, it is prepared and played again from the start.
            if(mPlayingRecord.equals(recordUrl)){
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    stopPlaySpeechListener.onStopPlaySpeechListener();
                } else{
                    startPlayRecord(recordUrl);
                }
            } else{
                // The new URL is recorded before starting, so a second call with it takes the
                // toggle branch above.
                mPlayingRecord = recordUrl;
                if(mediaPlayer != null){
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        startPlayRecord(recordUrl);
                    } else{
                        startPlayRecord(recordUrl);
                    }
                } else {
                    startPlayRecord(recordUrl);
                }
            }
            // Registered on every non-empty call, so the listener also fires when a track ends on
            // its own.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaySpeechListener.onStopPlaySpeechListener();
                }
            });

        }
    }

    private void startPlayRecord (String recordUrl) {
        if(!TextUtils.isEmpty(recordUrl)){
            Uri uri = Uri.parse(recordUrl);
            try {
                // reset returns the player to idle, which setDataSource needs after a stop or a
                // completed track.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(context, uri);
                // prepareAsync does not block; start happens only once the prepared callback runs.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
            } catch (IOException e) {
                // On failure the stack trace is printed, nothing plays, and the listener is not
                // notified.
                e.printStackTrace();
            }
        }
    }

    //设置下播放完毕后界面的状态更新
    public void setOnStopPlaySpeechListener(StopPlaySpeechListener stopPlaySpeechListener){
        this.stopPlaySpeechListener = stopPlaySpeechListener;
    }

    /**
     * 资源回收的方法
     */
    public void resourcesRecovery(){
        // The player is released and the field nulled, so playRecord has no player to use
        // afterwards.
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
