package com.solvidor.datang.jikplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频播放控件（基于系统VideoView）：准备完成和播放结束通过OnPrepareFinish回调，可以调节音量
 */
public class IjkVideoView extends VideoView {

    /**
     * 准备完成、播放结束的回调
     */
    public interface OnPrepareFinish {
        void onPrepare();

        void onComplete();
    }

    private MediaPlayer mMediaPlayer;
    private OnPrepareFinish mOnPrepareFinish;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(mp -> {
            mMediaPlayer = mp;
            mp.setVolume(mLeftVolume, mRightVolume);
            if (mOnPrepareFinish != null) {
                mOnPrepareFinish.onPrepare();
            }
        });
        setOnCompletionListener(mp -> {
            if (mOnPrepareFinish != null) {
                mOnPrepareFinish.onComplete();
            }
        });
        setOnErrorListener((mp, what, extra) -> {
            mMediaPlayer = null;
            if (mOnPrepareFinish != null) {
                mOnPrepareFinish.onComplete();
            }
            return true;
        });
    }

    public void setOnPrepareFinish(OnPrepareFinish onPrepareFinish) {
        this.mOnPrepareFinish = onPrepareFinish;
    }

    /**
     * 设置左右声道音量(0-1)，未准备好时在准备完成后生效
     */
    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setVolume(leftVolume, rightVolume);
            } catch (IllegalStateException e) {
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public void stopPlayback() {
        mMediaPlayer = null;
        super.stopPlayback();
    }

    /**
     * 停止后台（声音）播放：释放当前的播放器
     */
    public void stopBackgroundPlay() {
        mMediaPlayer = null;
        suspend();
    }
}
