/*
 * Full-screen camera screen for photographing documents. The launching intent's "code" picks which
 * overlay frame is shown, and for code 3 its "type" picks a guide image or guide text. The shutter
 * calls CameraView.takePicture, CameraView reports the bytes through onCameraStopped, and
 * savepicture stores them with a rotation taken from the latest accelerometer reading and keeps
 * the resulting path. Apply returns that path with result code CANER_RECODE; retake clears it and
 * restarts the preview. code and state are static, so each launch overwrites what an earlier
 * instance set.
 */
package com.solvidor.datang.ui.module.rent.widget.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.HouseCommonUtils;
import com.solvidor.datang.utils.ImageHelper;

public class RealNamesCameraActivity extends Activity implements CameraView.OnCameraStatusListener, View.OnClickListener, SensorEventListener {
    private CameraView camera;
    private RelativeLayout relativeLayout;
    private RelativeLayout mengchenBzz;
    private RelativeLayout mengchenSfz;
    private RelativeLayout mMengcehnSfzRent;
    private TextView cancel;
    private TextView apply;
    private TextView remark;
    private ImageView takePhoto;
    private int screenWidth;
    private int screenHeigh;
    private String path;
    private TextView mTvSFZContent;
    private TextView mTvContent;
    private TextView mTvContentDeal;
    /**
     * Passed to setResult on apply, so the caller sees 10 as the result code rather than
     * RESULT_OK.
     */
    public static int CANER_RECODE = 10;
    private ImageView mImgInstalment;
    private ImageView mImgPic;
    private RelativeLayout mRelaPic;
    private String type;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_names_camera);
        Intent intent = getIntent();
        // code 1 sets state to 1 and every other code sets it to 0. Code 3 shows the
        // real_menfcheng_sfz frame, code 2 shows mengchen_sfz, and any other value, including the
        // default 0, shows mengchen_bzz.
        code = intent.getIntExtra("code", 0);
        type = intent.getStringExtra("type");
        content = intent.getStringExtra("content");
        if (code == 1) {
            state = code;
        } else {
            state = 0;
        }
        camera = (CameraView) findViewById(R.id.camera);

        // The immersive flags on the camera view and full screen brightness apply only while this
        // window is shown.
        fullscreen(true);
        setBrightness(1);

        mengchenBzz = (RelativeLayout) findViewById(R.id.mengchen_bzz);
        mengchenSfz = (RelativeLayout) findViewById(R.id.mengchen_sfz);

        cancel = (TextView) findViewById(R.id.cancel);
        apply = (TextView) findViewById(R.id.apply);
        remark = (TextView) findViewById(R.id.remark);
        takePhoto = (ImageView) findViewById(R.id.take_photo);
        mengchenSfz = (RelativeLayout) findViewById(R.id.mengchen_sfz);
        mengchenBzz = (RelativeLayout) findViewById(R.id.mengchen_bzz);
        mMengcehnSfzRent = (RelativeLayout) findViewById(R.id.real_menfcheng_sfz);
        mTvSFZContent = (TextView) findViewById(R.id.tv_sfz_content);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvContentDeal = (TextView) findViewById(R.id.tv_content_deal);
        mImgInstalment = (ImageView) findViewById(R.id.img_instalment);
        mRelaPic = (RelativeLayout) findViewById(R.id.rela_pic);
        mImgPic = (ImageView) findViewById(R.id.img_pic);
        if (code == 3) {
            mMengcehnSfzRent.setVisibility(View.VISIBLE);
            // relativeLayout holds whichever overlay is visible, so the shutter and retake buttons
            // can hide and show it and a tap on it requests focus.
            relativeLayout = mMengcehnSfzRent;
            // Types 1 and 2 share one guide drawable, while 5 and 6 replace the guide image with
            // the passed content text; other types keep the layout defaults.
            if ("1".equals(type) || "2".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_sfz_rent);
                mImgInstalment.setVisibility(View.VISIBLE);
            } else if ("3".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_property_rent);
                mImgInstalment.setVisibility(View.VISIBLE);
            } else if ("4".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_photo_rent);
                mImgInstalment.setVisibility(View.VISIBLE);
            } else if ("5".equals(type) || "6".equals(type)) {
                mImgInstalment.setVisibility(View.GONE);
                mTvContent.setVisibility(View.GONE);
                mTvContentDeal.setVisibility(View.VISIBLE);
                mTvContentDeal.setText(content);
            }
        } else if (code == 2) {
            mengchenSfz.setVisibility(View.VISIBLE);
            relativeLayout = mengchenSfz;
        } else {
            relativeLayout = mengchenBzz;
            mengchenBzz.setVisibility(View.VISIBLE);
        }
        camera.setOnCameraStatusListener(this);
        cancel.setOnClickListener(this);
        apply.setOnClickListener(this);
        remark.setOnClickListener(this);
        takePhoto.setOnClickListener(this);

        // The screen size is cached before any picture can be taken because savepicture uses it to
        // size the preview.
        getWidth();
        // From here until onDestroy, X, Y and Z hold the latest accelerometer reading that
        // savepicture reads.
        addSensor();

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camera.clickFocus();
            }
        });
    }

    @Override
    public void onCameraStopped(byte[] data) {
        // path stays null until a picture is saved here, and apply returns whatever this sets.
        path = savepicture(data);
    }

    /**
     * Degrees passed to ImageHelper.saveImageGetPath: 0, 90 or 180, depending on tilt at save
     * time.
     */
    public int rotate;
    float X;
    float Y;
    float Z;

    public static int state = 0;
    public static int code;

    /**
     * Codes 2 and 3, except types 5 and 6, take the rotation from the tilt; every other case uses
     * 90. Types 3, 5 and 6 keep ImageHelper's file; the rest pass it to
     * HouseCommonUtils.createNewBitmapAndCompress with a mytup directory on external storage and
     * keep the path that call returns.
     */
    public String savepicture(byte[] data) {
        if ((code == 3 || code == 2) && !"5".equals(type) && !"6".equals(type)) {
            // Example: X = -9.5 gives 0, X = 9.5 gives 180, and any X from -0.7 to 0.7, or at or
            // beyond ±10, falls through to 90.
            if (X < -0.7 && X > -10 && (Y < 1 || Y > -1)) {
                rotate = 0;
                rotate = 0;
            } else if (X > 0.7 && X < 10 && (Y < 1 || Y > -1)) {
                rotate = 180;
            }else {//此时手机是垂直拿着的
                rotate = 90;
            }
        } else {
            rotate = 90;
        }
        String testPath = ImageHelper.saveImageGetPath(data, state, rotate);
        if ("3".equals(type)||"5".equals(type)||"6".equals(type)) {
            path=testPath;
        }else {
            path = HouseCommonUtils.createNewBitmapAndCompress(this, testPath, Environment.getExternalStorageDirectory() + "/mytup");
        }
        // The preview image is shown only for 0 or 180; at 90 no preview appears.
        if (rotate != 90) {//若是手机没有垂直拿，显示预览的图片
            mRelaPic.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImgPic.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height uses the width-to-height ratio of the screen across the full width: on a
            // 1080x1920 screen it is 1080 * 1080 / 1920 = 607 pixels, in integer arithmetic.
            layoutParams.height = screenWidth * screenWidth / screenHeigh;
            mImgPic.setLayoutParams(layoutParams);
            Glide.with(this)
                    .load(path)
                    .into(mImgPic);
        }
        return path;
    }

    public void addSensor() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE); //注册服务
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速度传感器
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);//注册加速度监听
        }

    }

    private SensorManager mSensorManager;
    private Sensor mSensor;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each axis is negated, so the signs in savepicture's checks are the reverse of the raw
        // SensorEvent values.
        X = -sensorEvent.values[0];//左或者右
        Y = -sensorEvent.values[1];//上
        Z = -sensorEvent.values[2];//是否平放地上或拿着
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops sensor callbacks from reaching a destroyed
        // activity.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.apply:
                // Apply does nothing until a path is set; it then disables itself so a double tap
                // cannot deliver two results.
                if (!TextUtils.isEmpty(path)){
                    apply.setClickable(false);
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(CANER_RECODE, intent);
                    finish();
                }
                break;
            case R.id.remark:
                // Clearing path keeps apply a no-op until the next picture is saved.
                path = null;
                camera.start();
                takePhoto.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                remark.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                mRelaPic.setVisibility(View.GONE);
                break;

            case R.id.take_photo:
                // The buttons switch at once, but path is set only later when onCameraStopped
                // runs, so apply does nothing before that.
                camera.takePicture();
                cancel.setVisibility(View.GONE);
                remark.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                apply.setClickable(true);
                takePhoto.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the display size in pixels at call time; later rotation does not update these fields.
     */
    public void getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;
    }

    private void fullscreen(boolean on) {
        if (on) {
            camera.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else
            camera.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * l becomes the window's screenBrightness, from 0 to 1; 1 is full brightness while this window
     * is shown.
     */
    public void setBrightness(float l) {
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.screenBrightness = l;
        getWindow().setAttributes(window);
    }
}
