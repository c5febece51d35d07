package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.solvidor.datang.ui.widget.VrImageView;

/**
 * description 全景图片随手机转动平移：监听陀螺仪，把转过的角度换算成图片的平移量，
 * 平移不超出图片边界（图片按高度铺满控件）
 */
public class ParallelViewHelper implements SensorEventListener {
    /**
     * 纳秒转秒
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    /**
     * 转过1弧度时平移的像素（相对控件宽度的比例）
     */
    private static final float RADIAN_TO_WIDTH = 1.0f;

    private final SensorManager mSensorManager;
    private final Sensor mGyroscope;
    private final VrImageView mView;
    private long mLastTimestamp;
    private float mTranslateX;
    private float mTranslateY;

    public ParallelViewHelper(Activity activity, VrImageView view) {
        this.mView = view;
        this.mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.mGyroscope = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    public void start() {
        if (mSensorManager != null && mGyroscope != null) {
            mLastTimestamp = 0;
            mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mLastTimestamp != 0) {
            float dT = (event.timestamp - mLastTimestamp) * NS2S;
            Bitmap bitmap = mView.getmBitmap();
            int viewWidth = mView.getWidth();
            int viewHeight = mView.getHeight();
            if (bitmap != null && viewWidth > 0 && viewHeight > 0) {
                // 绕y轴转动左右平移，绕x轴转动上下平移
                mTranslateX += event.values[1] * dT * viewWidth * RADIAN_TO_WIDTH;
                mTranslateY += event.values[0] * dT * viewHeight * RADIAN_TO_WIDTH;
                float minX = Math.min(0, viewWidth - bitmap.getWidth());
                float minY = Math.min(0, viewHeight - bitmap.getHeight());
                mTranslateX = Math.max(minX, Math.min(0, mTranslateX));
                mTranslateY = Math.max(minY, Math.min(0, mTranslateY));
                mView.setTranslate(mTranslateX, mTranslateY);
            }
        }
        mLastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
