package com.solvidor.datang.ui.module.work_circle.listener;

import android.media.MediaPlayer;

import com.solvidor.datang.ui.module.work_circle.widget.TextureVideoView;

/**
 * Video playback callbacks of a work-circle feed item (CircleViewHolder): the video file is
 * ready, the player is prepared, playback began or stopped.
 */
public interface VideoLoadMvpView {

    TextureVideoView getVideoView();

    void videoResourceReady(String url);

    void videoPrepared(MediaPlayer mediaPlayer);

    void videoBeginning();

    void videoStopped();
}
