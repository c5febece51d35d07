package com.solvidor.datang.utils.frameAnimationUitl;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * description 逐帧动画：按给定帧率依次把数组资源中的图片设置到ImageView，循环播放直到stop。
 * 每次只加载当前一帧，避免AnimationDrawable一次加载全部帧占用过多内存。
 */
public class AnimationsContainer {
    private static AnimationsContainer sInstance;

    /**
     * 帧图片的数组资源id
     */
    private int resId;
    /**
     * 帧率（每秒帧数）
     */
    private int fps;

    private AnimationsContainer() {
    }

    /**
     * @param resId 帧图片的数组资源id
     * @param fps   帧率（每秒帧数）
     */
    public static AnimationsContainer getInstance(int resId, int fps) {
        if (sInstance == null) {
            sInstance = new AnimationsContainer();
        }
        sInstance.resId = resId;
        sInstance.fps = fps;
        return sInstance;
    }

    /**
     * 创建在imageView上播放的动画
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, getFrames(imageView, resId), fps);
    }

    private static int[] getFrames(ImageView imageView, int resId) {
        TypedArray array = imageView.getResources().obtainTypedArray(resId);
        int len = array.length();
        int[] frames = new int[len];
        for (int i = 0; i < len; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return frames;
    }

    /**
     * 循环播放的逐帧动画
     */
    public class FramesSequenceAnimation {
        private final int[] mFrames;
        private final int mDelayMillis;
        private final SoftReference<ImageView> mSoftReferenceImageView;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private int mIndex;
        private boolean mShouldRun;
        private boolean mIsRunning;

        FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mFrames = frames;
            mIndex = -1;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            mDelayMillis = 1000 / Math.max(1, fps);
            if (frames.length > 0) {
                imageView.setImageResource(mFrames[0]);
            }
        }

        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length) {
                mIndex = 0;
            }
            return mFrames[mIndex];
        }

        /**
         * 开始播放
         */
        public synchronized void start() {
            mShouldRun = true;
            if (mIsRunning || mFrames.length == 0) {
                return;
            }
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        return;
                    }
                    mIsRunning = true;
                    mHandler.postDelayed(this, mDelayMillis);
                    if (imageView.isShown()) {
                        imageView.setImageResource(getNext());
                    }
                }
            };
            mIsRunning = true;
            mHandler.post(runnable);
        }

        /**
         * 停止播放
         */
        public synchronized void stop() {
            mShouldRun = false;
            mHandler.removeCallbacksAndMessages(null);
            mIsRunning = false;
        }
    }
}
