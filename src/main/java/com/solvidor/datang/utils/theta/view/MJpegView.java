package com.solvidor.datang.utils.theta.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 显示相机实时预览：在后台线程逐帧读取MJpegInputStream，按比例居中画在SurfaceView上
 */
public class MJpegView extends SurfaceView implements SurfaceHolder.Callback {
    private MJpegInputStream mIn;
    private volatile Thread mThread;
    private volatile boolean mRun = false;
    private volatile boolean surfaceDone = false;

    public MJpegView(Context context) {
        this(context, null);
    }

    public MJpegView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJpegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
        setFocusable(true);
    }

    /**
     * 设置预览数据流并开始播放；null时停止播放
     */
    public void setSource(MJpegInputStream source) {
        stopPlay();
        mIn = source;
        if (source != null) {
            play();
        }
    }

    /**
     * 开始播放
     */
    public void play() {
        if (mIn == null || mRun) {
            return;
        }
        mRun = true;
        mThread = new Thread(this::drawLoop, "MJpegView");
        mThread.start();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        mRun = false;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    private void drawLoop() {
        SurfaceHolder holder = getHolder();
        Rect dest = new Rect();
        Thread self = Thread.currentThread();
        MJpegInputStream in = mIn;
        while (mRun && mThread == self) {
            if (!surfaceDone) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            Canvas canvas = null;
            try {
                Bitmap frame = in.readMJpegFrame();
                if (frame == null || mThread != self) {
                    continue;
                }
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    synchronized (holder) {
                        int width = getWidth();
                        int height = getHeight();
                        float scale = Math.min(width / (float) frame.getWidth(), height / (float) frame.getHeight());
                        int w = (int) (frame.getWidth() * scale);
                        int h = (int) (frame.getHeight() * scale);
                        dest.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
                        canvas.drawColor(Color.BLACK);
                        canvas.drawBitmap(frame, null, dest, null);
                    }
                }
            } catch (IOException e) {
                if (mThread == self) {
                    mRun = false;
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceDone = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceDone = false;
        stopPlay();
    }
}
