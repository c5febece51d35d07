/*
 * An Activity that listens to the accelerometer and magnetic-field sensors and turns their latest
 * readings into a compass heading. onCreate registers myListener for both sensors. Each event
 * replaces the matching stored reading and recomputes the heading, which is logged and written to
 * tv_show. unRegister detaches the listener from both sensors in one call.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

 public  class VrOritationUtils extends  Activity {

    private SensorManager sm;
    private Sensor aSensor;
    private Sensor mSensor;

    /**
     * Hold the latest reading of each sensor; the listener swaps in the event's array rather than
     * copying its values.
     */
    float[] accelerometerValues = new float[3];
    float[] magneticFieldValues = new float[3];

    private TextView tv_cal;

    private static final String TAG = "sensor";
    private TextView tv_show;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        aSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sm.registerListener(myListener, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(myListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    /**
     * 解绑传感器监听对象
     */
    public  void  unRegister(){
        sm.unregisterListener(myListener);
    }

    /**
     * Field initializers run before onCreate, so myListener is already set when onCreate
     * registers it.
     */
    final SensorEventListener myListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
                magneticFieldValues = sensorEvent.values;
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
                accelerometerValues = sensorEvent.values;
            calculateOrientation();
        }

         public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    private void calculateOrientation() {
        float[] values = new float[3];
        float[] R = new float[9];
        // R receives the 3x3 rotation matrix; passing null skips the inclination matrix.
        SensorManager.getRotationMatrix(R, null, accelerometerValues,magneticFieldValues);
        SensorManager.getOrientation(R, values);

        // values[0] is the azimuth in radians, from -π to π. After converting to degrees and
        // applying the shift below, -90 becomes 270 while 45 stays 45.
        double value = Math.toDegrees(values[0]);
        Log.i("sensor", values[0] + "*****"+value);

         // 方位角换算到 0~360 度
         value = (value+360)%360;
        Log.i("sensor", "*****"+value);
        tv_show.setText(value+"");

    }

}
