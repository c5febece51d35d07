/*
 * Records microphone audio to a file with MediaRecorder and plays a file back with MediaPlayer on
 * a background thread. Recording start and stop are reported through an optional
 * RecordChangeListener. startRecord builds, prepares and starts the recorder, and stopRecord stops
 * and releases it. startPlayAudio runs a PlayRecordThread, and stopPlayAudio joins that thread and
 * releases the player; stopPlayAudio also runs when playback completes. isStart and isPlayAudio
 * expose the current state.
 */
package com.solvidor.datang.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;

import java.io.IOException;

import javax.inject.Inject;

public class AudioRecordHelper {

    private MediaRecorder recorder;

    private boolean isStart;

    private boolean isPlayAudio;

    private PlayRecordThread mPlayRecordThread;

    private MediaPlayer mediaPlayer;

    private String audioPath;

    /**
     * Playback start position in milliseconds, passed to MediaPlayer.seekTo.
     */
    private int seekTime;

    private RecordChangeListener mRecordChangeListener;

    private SoundPool mSoundPool;

    private int audioStreamId;

    private int audioLoadId;

    @Inject
    public AudioRecordHelper() {
    }

    /**
     * isStart stays false if prepare() failed inside initRecord, which then leaves recorder null.
     */
    public void startRecord(String path) {
        initRecord(path);
        if (recorder != null) {
            isStart = true;
            recorder.start();
            if (mRecordChangeListener != null) {
                mRecordChangeListener.onStart(path);
            }
        }
    }

    private void initRecord(String path) {
        // A recorder is built only when none exists; if one is already present it is reused, and
        // the new path is not applied to it.
        if (recorder == null) {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source before the output format and the format before the
            // encoder; setters called out of this order throw.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioSamplingRate(32000);
            recorder.setOutputFile(path);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            try {
                // If prepare fails, the recorder is released and nulled, so startRecord skips
                // start() and the next call builds a fresh recorder.
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
            }
        }
    }

    public synchronized void startPlayAudio(String path, int seekTime) {
        // Ignored while playback is flagged as active; callers must stop first to switch files.
        if (!isPlayAudio) {
            this.seekTime = seekTime;
            // Waits for the previous playback thread to finish before another one is started.
            if (mPlayRecordThread != null) {
                try {
                    mPlayRecordThread.join();
                    mPlayRecordThread = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // audioPath and seekTime are set before start() so the new thread reads the new
            // values.
            audioPath = path;
            mPlayRecordThread = new PlayRecordThread();
            mPlayRecordThread.start();
        }

    }

    public void setRecordChangeListener(RecordChangeListener recordChangeListener){
        this.mRecordChangeListener = recordChangeListener;
    }

    public void stopRecord() {
        isStart = false;
        if (recorder != null) {
            // stop() can throw RuntimeException, for example when no audio was captured; the
            // recorder is released either way.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            if (mRecordChangeListener != null){
                mRecordChangeListener.onStop();
            }
        }
    }

    public void stopPlayAudio() {
        seekTime = 0;
        if (mPlayRecordThread != null) {
            try {
                // Waits for the playback thread to return before releasing the player that thread
                // created.
                mPlayRecordThread.join();
                mPlayRecordThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlayAudio = false;
    }


    class PlayRecordThread extends Thread {
        @Override
        public void run() {
            super.run();
            // The flag is set on the worker thread, so isAudioPlaying can still read false just
            // after startPlayAudio returns.
            isPlayAudio = true;
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // When the file finishes, stopPlayAudio releases the player and clears the playing
                // flag.
                mediaPlayer.setOnCompletionListener(mp -> stopPlayAudio());
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset() returns the player to the idle state that setDataSource requires.
            mediaPlayer.reset();

            try {
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(seekTime);
                mediaPlayer.start();
            } catch (IOException e) {
                // On a bad path or unreadable file the player is released and the flag cleared, so
                // a later startPlayAudio is accepted.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                isPlayAudio = false;
            }

        }
    }


    public boolean isStart() {
        return isStart;
    }


    public boolean isAudioPlaying() {
        return isPlayAudio;
    }

    public interface RecordChangeListener {
        void onStart(String path);

        void onStop();
    }
}
