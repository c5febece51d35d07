package com.solvidor.datang.ui.module.rent.widget.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public class MyCameraActivity extends Activity implements OnClickListener {
    /**
     * preview预览控件
     */
    private CustomCameraView mPreview;
    /**
     * 父容器
     */
    private LinearLayout mMyTakePhotoLv = null;
    private Button mTakePhoto;
    private Button mCancelPhoto;
    private Button mSavePhoto;
    private Button mDropPhoto;
    private LinearLayout mLine1;
    private LinearLayout mLine2;

    private LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
    /**
     * Computed once when the class loads: a hftImages folder inside the public DCIM directory,
     * ending in a slash so file names can be appended directly.
     */
    public static final String INSPECTION_IMAGES_CACHES_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/hftImages/";
    /**
     * Read from the launching intent in onCreate (default 1) and passed unchanged to savePic.
     */
    private int flag = 1;
    /**
     * Static, so it is shared across instances; onCreate resets it to false, and dropping a photo
     * for a retake sets it to true.
     */
    public static boolean isPreview = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_my_camera);
        isPreview = false;
        flag = getIntent().getIntExtra("flag", 1);
        findAllviews();
        setAllViewListener();
    }

    private void findAllviews() {
        mMyTakePhotoLv = (LinearLayout) findViewById(R.id.my_camera);
        mTakePhoto = (Button) findViewById(R.id.take_photo);

        mCancelPhoto = (Button) findViewById(R.id.cancel_take_photo);
        mSavePhoto = (Button) findViewById(R.id.save_photo);
        mDropPhoto = (Button) findViewById(R.id.cancel_photo);
        mLine1 = (LinearLayout) findViewById(R.id.line_1);
        mLine2 = (LinearLayout) findViewById(R.id.line_2);

    }

    private void setAllViewListener() {
        mTakePhoto.setOnClickListener(this);
        mCancelPhoto.setOnClickListener(this);
        mSavePhoto.setOnClickListener(this);
        mDropPhoto.setOnClickListener(this);

    }

    private void initUI() {
        addCamera();
    }

    /**
     * Runs on every onResume. A new preview replaces whatever the container held, because onPause
     * released the previous camera, and the button rows return to the capture state.
     */
    private void addCamera() {
        mPreview = new CustomCameraView(this);
        mMyTakePhotoLv.removeAllViews();
        mMyTakePhotoLv.addView(mPreview, params);
        mLine1.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                // Skipped when PhoneCompat.isFastDoubleClick(800L) reports a repeat tap, so a
                // burst of taps triggers one capture.
                if (!PhoneCompat.isFastDoubleClick(800L)) {
                    // Switches to the save or drop row before the capture starts.
                    mLine1.setVisibility(View.GONE);
                    mLine2.setVisibility(View.VISIBLE);
                    mPreview.takePicture();
                }
                break;
            case R.id.cancel_take_photo:

                // Releases the camera and finishes with RESULT_OK and no data, the same result a
                // save with what 0 produces, so callers must check whether an intent came back.
                mPreview.releaseCamera();
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.cancel_photo:
                // Returns to the capture row and asks the preview to retake.
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.GONE);
                mPreview.retakePicture();
                isPreview = true;
                break;
            case R.id.save_photo:
                if (!PhoneCompat.isFastDoubleClick(800L)) {
                    // The outcome arrives as a message on the handler below, not as a return
                    // value.
                    mPreview.savePic(handler, flag);
                }
                break;
        }

    }


    /**
     * Created during construction on the main thread, so the messages from savePic are handled on
     * the UI thread; for what 1 and 2, msg.obj holds a file path.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // No path is available, so the activity finishes with RESULT_OK and no data.
                case 0:
                    setResult(RESULT_OK, null);
                    finish();
                    break;
                case 1:
                    Intent broadIntent = new Intent();
                    broadIntent.putExtra("path", (String) msg.obj);
                    // The saved file is turned into a file Uri and handed to the crop step instead
                    // of being returned directly.
                    Uri uri = Uri.fromFile(new File((String) msg.obj));
                    if (uri != null) {
                        OptCamearaUitl.doCropPhotoByUri(MyCameraActivity.this, uri);
                    }
                    break;
                case 2:
                    Intent intent = new Intent();
                    intent.putExtra("path", (String) msg.obj);
                    // The path goes back to the caller under the "path" extra.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground, and onResume then
        // builds a new preview.
        mPreview.releaseCamera();
    }


    @Override
    protected void onDestroy() {
        // Releases the camera before calling super.onDestroy.
        mPreview.releaseCamera();
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events are passed on to the views and the default handling.
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 172:
                // With no data, the activity still finishes with RESULT_OK; otherwise the returned
                // intent is passed on unchanged to this activity's caller.
                if (data == null) {
                    setResult(RESULT_OK, null);
                    finish();
                    break;
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /***
     * 获取可用的预览图片分辨率
     *
     * @param camera
     * @return
     */
    public List<Size> getResolutionList(Camera camera) {
        // Returns the preview sizes that the camera supports, in the order the camera gives them;
        // ResolutionComparator can sort them.
        Parameters parameters = camera.getParameters();
        List<Size> previewSizes = parameters.getSupportedPreviewSizes();
        return previewSizes;
    }

    /***
     * 对分辨率排 序的类
     */
    public class ResolutionComparator implements Comparator<Size> {

        @Override
        public int compare(Size size1, Size size2) {
            // Orders by height first and then by width, both ascending: 640x480 comes before
            // 1280x720 (480 − 720 < 0), and 640x480 comes before 800x480 (same height, 640 − 800 <
            // 0).
            if (size1.height != size2.height)
                return size1.height - size2.height;
            else
                return size1.width - size2.width;
        }
    }

    AutoFocusCallback autoFocusCallback = new AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Only a successful focus is logged; a failed one is ignored.
            if (success) {
                System.out.println("可以拍照");
            }
        }
    };


}
