/*
 * Turns an orientation-sensor azimuth into the compass angle cfov, shifted by cfov_params steps of
 * 120 degrees. A reading is taken only while ScanManager.isTime_sensor is set, and each reading
 * clears that flag, so one sample is stored each time the flag is raised.
 */
package com.bravadex.ipanosdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.bravadex.ipanosdk.manager.ScanManager;

public class MySensorEventListener implements SensorEventListener {
    public int cfov_params = 0;
    public float cfov = 0.0f;
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (ScanManager.isTime_sensor && event.sensor.getType()==Sensor.TYPE_ORIENTATION){
            float azimuth = event.values[0];//手机水平方位角度(0~360),手机水平朝向正北为0度
            // For example, params 2 and azimuth 300 give (240 + 300) % 360 = 180; Java's % keeps
            // the sign, so a negative params can yield a negative angle.
            cfov = (cfov_params*120+azimuth) % 360;
            ScanManager.isTime_sensor = false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /* 设置关于指南针的相关参数 */
    public void setCfovParams(int params){
        cfov_params = params;
    }

    public float getCfov(){
        return cfov;
    }
}
