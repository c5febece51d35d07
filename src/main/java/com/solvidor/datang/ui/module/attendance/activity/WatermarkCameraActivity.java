/*
 * Runs a full-screen camera that lays a watermark over the shot and hands the result back to the
 * caller. The watermark shows an address, the date with the weekday, the time and the user name.
 * The screen has two modes, held in takePhotoOrPreview. In capture mode the take button calls
 * CameraView.takePicture. Preview mode starts when CameraView calls back onCameraStopped with the
 * image bytes. In preview, the same button snapshots the photo layout, compresses it and returns
 * the string from ImageHelper.compressImage2 under "photo_uri" with RESULT_OK. Cancel in preview
 * restarts the camera, and takeOrPreview keeps the controls in step with the mode.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.attendance.widget.CameraView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ImageHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @desc: 自定义相机
 */

public class WatermarkCameraActivity extends FrameActivity implements CameraView.OnCameraStatusListener, SensorEventListener {

    /**
     * Extra key for the address text. initWatermark reads it back to fill the watermark.
     */
    private static final String INTENT_PARM_ADDRESS = "intent_parm_address";
    public static final String INTENT_PARAMS_ARCHIVE_MODEL = "intent_params_archive_model";
    public static final int TASK_PHOTO_TAG = 101;

    @BindView(R.id.camera)
    CameraView mCamera;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.image_switching_camera)
    ImageButton mImageSwitchingCamera;
    @BindView(R.id.image_take_photo)
    ImageButton mImageTakePhoto;
    @BindView(R.id.image_preview_photo)
    ImageView mImagePreviewPhoto;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.image_product_logo)
    ImageView mImageProductLofo;
    @BindView(R.id.rela_pphoto_layout)
    RelativeLayout mRelaPhotoLayout;
    /**
     * False while the live camera is showing, true while a captured photo is shown for
     * confirmation. Every change is followed by takeOrPreview so the buttons match the mode.
     */
    private boolean takePhotoOrPreview = false;
    /**
     * Holds the last capture after rotation, and after mirroring when that applies. This is what
     * the preview image view shows.
     */
    Bitmap bitmap;

    /**
     * Only the address is put into the intent. The user name for the watermark is read from
     * CompanyParameterUtils inside the activity.
     */
    public static Intent getCallToWatermarkCamera(@NonNull Context context, String address, ArchiveModel archiveModel) {
        Intent intent = new Intent(context, WatermarkCameraActivity.class);
        intent.putExtra(INTENT_PARM_ADDRESS, address);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system status bar so the camera fills the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_watermark_camera);
        // With no status bar showing, the frame's placeholder for it would leave an empty strip,
        // so it is removed.
        getStatusBarPlaceView().setVisibility(View.GONE);
        // initWatermark reads mCompanyParameterUtils, so injection must already have filled that
        // field by this point.
        initWatermark();
        initCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning while a photo is on preview throws it away: the camera restarts and the
        // preview is hidden. The screen therefore always resumes in capture mode. On the first
        // resume the flag is already false, so only the controls are set.
        if (takePhotoOrPreview) {
            mCamera.start();
            mImagePreviewPhoto.setVisibility(View.GONE);
        }
        takePhotoOrPreview = false;
        takeOrPreview(takePhotoOrPreview);
    }


    /**
     * @desc: 初始化水印的数据
     */

    private void initWatermark() {
        String address = getIntent().getStringExtra(INTENT_PARM_ADDRESS);
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        mTvAddress.setText(address);
        long time = System.currentTimeMillis();
        // The date has year, month and day in fixed-width numbers separated by dots, then a space
        // and the weekday text TimeUtil gives for the same instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        mTvDate.setText(simpleDateFormat.format(time) + " " + TimeUtil.getWeekOfDate(new Date(time)));
        // Uses a 24-hour clock, so 14:05 is shown rather than 2:05 PM.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        mTvTime.setText(formatter.format(time));
        mTvUserName.setText(archiveModel.getUserName());
    }

    private void initCamera() {
        mCamera.setOnCameraStatusListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onCameraStopped(byte[] data) {
        // CameraView calls this with the captured image bytes. The preview view is made visible
        // before the bitmap is ready.
        mImagePreviewPhoto.setVisibility(View.VISIBLE);
        // When judgmentCamera() is true, the image is turned by -90 degrees and then flipped left
        // to right by the (-1, 1) scale. Otherwise it is turned by 90 degrees with no flip.
        if (mCamera.judgmentCamera()) {
            Bitmap bitmap1 = ImageHelper.rotateBitmapByDegree(ImageHelper.byteToBitmap(data), -90);
            Matrix matrix = new Matrix();
            matrix.postScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
        } else {
            bitmap = ImageHelper.rotateBitmapByDegree(ImageHelper.byteToBitmap(data), 90);
        }
        mImagePreviewPhoto.setImageBitmap(bitmap);
        // Preview mode starts only after the bitmap is shown, so the take button now confirms this
        // image instead of shooting a new one.
        takePhotoOrPreview = true;
        takeOrPreview(takePhotoOrPreview);


    }


    /**
     * Snapshots mRelaPhotoLayout as it is currently drawn, so the saved picture includes any
     * watermark views placed inside that layout. The snapshot has the layout's current width and
     * height.
     */
    public Bitmap Interceptionscreen() {
        View dView = mRelaPhotoLayout;
        // The drawing cache has to be enabled and built before getDrawingCache returns the
        // rendered content.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bm = dView.getDrawingCache();
        int width = dView.getWidth();
        int height = dView.getHeight();
        Bitmap bmp = Bitmap.createBitmap(bm, 0, 0, width, height);
        // The cache is released once the cropped bitmap has been made from it.
        dView.destroyDrawingCache();
        return bmp;

    }

    @OnClick(R.id.camera)
    void manualFocus() {
        mCamera.clickFocus();
    }

    @OnClick(R.id.image_take_photo)
    void takePhoto() {
        if (takePhotoOrPreview) {
            // Preview mode: the snapshot is compressed with 99 passed to compressImage2, and the
            // returned string is what the caller receives under "photo_uri".
            String photo = ImageHelper.compressImage2(Interceptionscreen(), 99);
            Intent intent = new Intent();
            intent.putExtra("photo_uri", photo);
            setResult(RESULT_OK, intent);
            // Leaves through onBackPressed after setResult, so the result is already in place when
            // the activity closes.
            onBackPressed();
        } else {
            // Capture mode: the picture comes back later through onCameraStopped, not as a return
            // value.
            mCamera.takePicture();
        }
    }

    @OnClick(R.id.image_switching_camera)
    void switchingCamera() {
        mCamera.change();
    }

    @OnClick(R.id.tv_cancel)
    void goBack() {
        // In preview, cancel acts as a retake: the camera is restarted and the screen goes back to
        // capture mode. In capture mode it leaves the screen.
        if (takePhotoOrPreview) {
            mCamera.start();
            takePhotoOrPreview = false;
            takeOrPreview(takePhotoOrPreview);
            mImagePreviewPhoto.setVisibility(View.GONE);
        } else
            onBackPressed();
    }

    /**
     * @desc: 拍照和预览切换的时候要显示的内容不同
     */
    private void takeOrPreview(boolean takePhotoOrPreview) {
        // Preview mode shows the user name, swaps the take icon for the use-photo icon and hides
        // camera switching. It also relabels cancel as retake ("重拍") and turns off tap-to-focus on
        // the camera view. Capture mode reverses all of these.
        if (takePhotoOrPreview) {
            mTvUserName.setVisibility(View.VISIBLE);
            mImageTakePhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_use_photo));
            mImageSwitchingCamera.setVisibility(View.GONE);
            mTvCancel.setText("重拍");
            // A camera view that is not clickable no longer reacts to taps, so manualFocus cannot
            // fire while a still photo is shown.
            mCamera.setClickable(false);
        } else {
            mTvUserName.setVisibility(View.GONE);
            mImageTakePhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_take_photo));
            mImageSwitchingCamera.setVisibility(View.VISIBLE);
            mTvCancel.setText("取消");
            mCamera.setClickable(true);
        }
    }

}
