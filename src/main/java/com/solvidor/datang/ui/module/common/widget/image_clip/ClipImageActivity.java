/*
 * Shows an image from the launching Intent's data Uri in one of two ClipViewLayout views, chosen
 * by the int extra "type". On confirm it crops that view, writes the crop as a JPEG and returns
 * the file Uri with RESULT_OK. onCreate binds the views and reads type, onResume loads the image
 * into the chosen view, and the OK handler clips from that same view, so type must be set before
 * either runs. Cancel closes without setting a result.
 */
package com.solvidor.datang.ui.module.common.widget.image_clip;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * 图片裁剪界面
 */
public class ClipImageActivity extends FrameActivity implements View.OnClickListener {

    /**
     * Set, together with mImageManager, by ClipImageActivity_MembersInjector; generateUriAndReturn
     * uses both to build the target file and write it.
     */
    @Inject
    FileManager mFileManager;
    @Inject
    ImageManager mImageManager;

    private ClipViewLayout clipViewLayout1;
    private ClipViewLayout clipViewLayout2;

    private TextView btn_cancel;
    private TextView bt_ok;

    /**
     * Set in getIntentData; 1 selects clipViewLayout1, and any other value selects clipViewLayout2
     * with a rectangle ratio.
     */
    private int type;

    /**
     * 矩形裁剪框比例
     */
    public static final String RETANGLE_RATIO = "retangle_ratio";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        init();
    }
    /**
     * Equals the case 1 branch below, so a request made with this code is handled there rather
     * than passed to the superclass.
     */
    public static int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Walks permissions and grantResults in parallel by index; the first
                // PERMISSION_DENIED entry ends the method early.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                        return;
                    }
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    /**
     * 初始化视图并读取参数
     */
    private void init() {
        initView();
        // Views are bound before type is read, and both happen inside onCreate, so onResume finds
        // them set.
        getIntentData();
    }

    private void getIntentData() {
        // A missing extra defaults to 1, the clipViewLayout1 mode.
        type = getIntent().getIntExtra("type", 1);
    }

    public void initView() {
        clipViewLayout1 = (ClipViewLayout) findViewById(R.id.clipViewLayout1);
        clipViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the image source and ratio are applied again each time the
        // activity returns to the foreground; for example, type 2 with no RETANGLE_RATIO extra
        // gives setRatio(1.0).
        if (type == 1) {
            clipViewLayout1.setVisibility(View.VISIBLE);
            clipViewLayout2.setVisibility(View.GONE);
            clipViewLayout1.setImageSrc(getIntent().getData());
        } else {
            clipViewLayout2.setVisibility(View.VISIBLE);
            clipViewLayout1.setVisibility(View.GONE);
            // Only this mode checks for a null data Uri; the ratio is applied whether or not an
            // image was set.
            if (getIntent().getData() != null) {
                clipViewLayout2.setImageSrc(getIntent().getData());
            }
            clipViewLayout2.setRatio(getIntent().getDoubleExtra(RETANGLE_RATIO, 1.0));
        }
    }

    @Override
    @OnClick({R.id.bt_ok, R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            //保存并退出Activity.
            case R.id.bt_ok:
                generateUriAndReturn();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 保存裁剪后的图片并返回其Uri
     */
    private void generateUriAndReturn() {
        Bitmap zoomedCropBitmap;
        // Clips from the same view that onResume made visible for this type.
        if (type == 1) {
            zoomedCropBitmap = clipViewLayout1.clip();
        } else {
            zoomedCropBitmap = clipViewLayout2.clip();
        }
        // A null crop leaves the activity open with no result set.
        if (zoomedCropBitmap != null) {
            // The millisecond timestamp gives each crop its own name, e.g. cropped_1000.jpg then
            // cropped_1350.jpg, unless two crops land in the same millisecond.
            File mCaptureFile = new File(mImageManager.getDiskFileDir("image"), "cropped_" + System.currentTimeMillis() + ".jpg");
            try {
                mFileManager.saveBitmap(zoomedCropBitmap, mCaptureFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure the activity stays open without a result, so a Uri is
                // returned only after saveBitmap completes without throwing.
                return;
            }
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(mCaptureFile));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
