/*
 * Shows a 360-degree photo just taken by a networked camera. It first renders a thumbnail passed
 * in the launching intent, then downloads the full image in a background task, crops it, saves it
 * as a full and a compressed file, and swaps the result into the GL viewer. The download task runs
 * on an executor and queue held in static fields of TakeVrPhotoActivity, so they are shared across
 * screens. mTexture is the state shared between the task, the lifecycle callbacks and the buttons:
 * it stays null until a download succeeds and saving works. Confirming returns that Photo as
 * TEMP_PHOTO with RESULT_OK; going back returns no data.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.NewPanoramaRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.theta.glview.GLPhotoView;
import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.model.RotateInertia;
import com.solvidor.datang.utils.theta.network.HttpConnector;
import com.solvidor.datang.utils.theta.network.HttpDownloadListener;
import com.solvidor.datang.utils.theta.network.ImageData;
import com.solvidor.datang.utils.theta.view.ConfigurationDialog;

import dagger.android.AndroidInjection;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 360全景相机拍照相关
 */
public class TakeVrPhotoResultActivity extends FrameActivity implements ConfigurationDialog.DialogBtnListener {

    public static final String CAMERA_IP_ADDRESS = "CAMERA_IP_ADDRESS";
    public static final String OBJECT_ID = "OBJECT_ID";
    public static final String THUMBNAIL = "THUMBNAIL";
    public static final String SCENE = "SCENE";
    public static final String HEADING = "HEADING";

    public static final String TEMP_PHOTO = "TEMP_PHOTO";
    public static final String VR_PHOTO = "VR_PHOTO";

    /**
     * These two request codes let the caller's onActivityResult tell whether its list should be
     * reloaded; startActivityForResult picks one from refreshAfterClose.
     */
    public static final int REQUEST_REFRESH_LIST = 100;
    public static final int REQUEST_NOT_REFRESH_LIST = 101;

    @Inject
    public CompanyParameterUtils companyParameterUtils;
    @Inject
    FileManager fileManager;
    @Inject
    NewPanoramaRepository mPanoramaRepository;

    @BindView(R.id.tv_scene)
    TextView mTvScene;

    private GLPhotoView mGLPhotoView;

    private Photo mTexture = null;

    private LoadPhotoTask mLoadPhotoTask = null;

    private RotateInertia mRotateInertia = RotateInertia.INERTIA_0;

    public boolean ifComplete = false;

    private double heading = 0;

    /**
     * Launches this screen with the camera address, the file id to download and the encoded
     * thumbnail. It sets no SCENE or HEADING extra, so a screen started this way uses heading 0
     * and leaves the scene label as laid out.
     */
    public static void startActivityForResult(Activity activity,
                                              String cameraIpAddress,
                                              String fileId,
                                              byte[] thumbnail,
                                              boolean refreshAfterClose) {
        int requestCode;

        if (refreshAfterClose) {
            requestCode = REQUEST_REFRESH_LIST;
        } else {
            requestCode = REQUEST_NOT_REFRESH_LIST;
        }

        Intent intent = new Intent(activity, TakeVrPhotoResultActivity.class);
        intent.putExtra(CAMERA_IP_ADDRESS, cameraIpAddress);
        intent.putExtra(OBJECT_ID, fileId);
        intent.putExtra(THUMBNAIL, thumbnail);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪照片
     */
    public Bitmap cropPicture(Bitmap oldBitmap) {
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();
        //去除图片最右侧一列像素
        Bitmap cropBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, width - 1, height, null, false);
        oldBitmap.recycle();
        //缩放到原始大小
        Bitmap newBitmap = Bitmap.createScaledBitmap(cropBitmap, width, height, false);
        cropBitmap.recycle();
        return newBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入修饰的变量
        try {
            // Injection failures are only logged, so the injected fields may stay null;
            // fileManager is assigned explicitly just below, so the saving code does not depend on
            // injection.
            AndroidInjection.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_take_vr_photo_result);
        fileManager = new FileManager(getApplication());


        Intent intent = getIntent();
        String cameraIpAddress = intent.getStringExtra(CAMERA_IP_ADDRESS);
        String fileId = intent.getStringExtra(OBJECT_ID);
        byte[] byteThumbnail = intent.getByteArrayExtra(THUMBNAIL);
        heading = intent.getDoubleExtra(HEADING, 0.0);

        if (intent.getStringExtra(SCENE) != null) {
            String scene = intent.getStringExtra(SCENE);
            mTvScene.setText(scene); // 拍摄场景
        }
        // The THUMBNAIL extra must be present and must decode to a bitmap; a null array or an
        // undecodable one fails here before any download starts.
        Drawable thumbnail = BitmapDrawable.createFromStream(new ByteArrayInputStream(byteThumbnail), null);
        Photo thumbnailPhoto = new Photo(((BitmapDrawable) thumbnail).getBitmap());

        mGLPhotoView = (GLPhotoView) findViewById(R.id.photo_image);
        mGLPhotoView.setTexture(thumbnailPhoto);
        mGLPhotoView.setmRotateInertia(mRotateInertia);


        //请求图片资源队列
        if (TakeVrPhotoActivity.blockingQueue == null) {
            TakeVrPhotoActivity.blockingQueue = new LinkedBlockingQueue<>();
        }

        //请求图片资源的线程池
        if (TakeVrPhotoActivity.exec == null) {
            // With an unbounded LinkedBlockingQueue the pool never grows past its single core
            // thread, so queued photo loads run one at a time in submission order.
            TakeVrPhotoActivity.exec = new ThreadPoolExecutor(1, 4, 0L, TimeUnit.MILLISECONDS,
                    TakeVrPhotoActivity.blockingQueue);
        }

        // Clearing drops loads still waiting in the shared queue, so this screen's task is not
        // held behind earlier requests; a task that is already running is not stopped by this.
        TakeVrPhotoActivity.blockingQueue.clear(); //先清除请求图片资源队列，所以以前的操作都不需要了。

        mLoadPhotoTask = new LoadPhotoTask(cameraIpAddress, fileId);

        mLoadPhotoTask.executeOnExecutor(TakeVrPhotoActivity.exec);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mGLPhotoView.setTexture(null);
        mGLPhotoView = null;
        if (mLoadPhotoTask != null) {
            // Once the task is cancelled onPostExecute does not run, so no files are saved and the
            // view is not touched after the screen is gone.
            mLoadPhotoTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLPhotoView.onResume();

        // mTexture is set only after a successful download and save, so until then the viewer
        // keeps the thumbnail set in onCreate.
        if (mTexture != null && mGLPhotoView != null) {
            mGLPhotoView.setTexture(mTexture);
        }
    }

    @OnClick({R.id.igv_yes, R.id.igv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.igv_yes:
                Intent data = new Intent();

                //销毁Bitmap对象
                if (mTexture != null && mTexture.getPhoto() != null) {
                    mTexture.getPhoto().recycle();
                    mTexture.setmPhoto(null);
                }

                data.putExtra(TEMP_PHOTO, mTexture);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.igv_back:
                //销毁Bitmap对象
                if (mTexture != null && mTexture.getPhoto() != null) {
                    mTexture.getPhoto().recycle();
                    mTexture.setmPhoto(null);
                }

                // No setResult call is made here, so the caller receives RESULT_CANCELED with no
                // data.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        mGLPhotoView.onPause();
        super.onPause();
    }

    @Override
    public void onDialogCommitClick(RotateInertia mRotateInertia) {
        // The value is kept in the field even when the view is gone, and is applied to the viewer
        // only while it exists.
        this.mRotateInertia = mRotateInertia;
        if (mGLPhotoView != null) {
            mGLPhotoView.setmRotateInertia(this.mRotateInertia);
        }
    }

    /**
     * Downloads the full image for fileId from the camera at cameraIpAddress off the main thread,
     * then decodes, crops, saves and displays it on the main thread. The null-image, missing-data
     * and save-failure paths each dismiss the progress indicator and leave mTexture null.
     */
    private class LoadPhotoTask extends AsyncTask<Void, Object, ImageData> {


        /**
         * fileSize stays 0 until the camera reports a total size; receivedDataSize accumulates the
         * chunk sizes reported during the download.
         */
        private long fileSize;
        private long receivedDataSize = 0;

        private String cameraIpAddress;

        private String fileId;

        /**
         * Looked up when the task is constructed, which happens in onCreate after setContentView,
         * so the view already exists.
         */
        private ProgressBar progressBar = (ProgressBar) findViewById(R.id.loading_photo_progress_bar);

        public LoadPhotoTask(String cameraIpAddress, String fileId) {
            this.cameraIpAddress = cameraIpAddress;
            this.fileId = fileId;
        }

        @Override
        protected void onPreExecute() {
            showProgressBar("正在合成图片...");
        }

        @Override
        protected ImageData doInBackground(Void... arrayOfVoid) {
            ImageData image = null;
            try {
                // Progress values are either a status String or an Integer percentage, and
                // onProgressUpdate receives both kinds.
                publishProgress("start to download image" + fileId);

                HttpConnector camera =
                        new HttpConnector(cameraIpAddress);

                image =
                        camera.getImage(fileId, new HttpDownloadListener() {
                            @Override
                            public void onTotalSize(long totalSize) {
                                fileSize = totalSize;
                            }

                            @Override
                            public void onDataReceived(int dataSize) {

                                receivedDataSize += dataSize;

                                if (fileSize != 0) {
                                    // Multiplying before dividing keeps the percentage from
                                    // truncating to zero: 3000 received of 12000 gives 300000 /
                                    // 12000 = 25, while dividing first would give 0. The fileSize
                                    // check above avoids dividing by zero before the total is
                                    // known.
                                    int progressPercentage = (int) (receivedDataSize * 100 / fileSize);
                                    publishProgress(progressPercentage);
                                }
                            }
                        });

                publishProgress("finish to download");
            } catch (Throwable t) {
                String errorLog = Log.getStackTraceString(t);

                publishProgress(errorLog);
            }

            return image;
        }

        @Override
        protected void onProgressUpdate(Object... arrayOfProgress) {
            for (Object param : arrayOfProgress) {
                if (param instanceof Integer) {
                } else if (param instanceof String) {
                }
            }
        }

        @Override
        protected void onPostExecute(ImageData image) {

            if (image == null) {
                dismissProgressBar();
                return;
            }

            // A missing byte array ends the task the same way as a failed download.
            byte[] dataObject = image.getRawData();
            if (dataObject == null) {
                dismissProgressBar();
                return;
            }
            Bitmap bitmapOfDate = BitmapFactory.decodeByteArray(dataObject, 0, dataObject.length); //由原始数据读出图片

            //裁剪照片
            Bitmap tempBitmap = cropPicture(bitmapOfDate);

            // Hides the inline progress bar from the layout; the indicator opened by
            // showProgressBar is closed separately by dismissProgressBar.
            progressBar.setVisibility(View.GONE);
            Double yaw = image.getYaw();
            Double pitch = image.getPitch();
            Double roll = image.getRoll();

            // The Photo carries no bitmap, only the camera's yaw, pitch and roll plus the heading
            // from the intent; the image itself is referenced through the file paths set below.
            mTexture = new Photo(null, yaw, pitch, roll, heading);
            long nowTime = System.currentTimeMillis();

            // Both files share one timestamp suffix so the full and preview images pair up, e.g.
            // nowTime 123456 gives bitmap123456 and compress123456 in the panorama directory.
            String allPath = fileManager.makePanoramaDir().getPath() + File.separator + "bitmap" + nowTime;
            String compressPath = fileManager.makePanoramaDir().getPath() + File.separator + "compress" + nowTime;
            mTexture.setImagePath(allPath);
            mTexture.setPreviewImagePath(compressPath);

            try {
                // Both files are written from the same cropped bitmap before it is recycled. If
                // either write throws, mTexture is reset, so onResume and the confirm button
                // behave as if nothing had loaded.
                fileManager.saveFileForBitmap(tempBitmap, allPath, 80);
                fileManager.saveFileForCompressBitmap(tempBitmap, compressPath, 20, 0.1f);
                tempBitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
                tempBitmap.recycle();
                mTexture = null;
                dismissProgressBar();
                return;
            }

            //手动回收一下
            if (mTexture.getPhoto() != null) {
                mTexture.getPhoto().recycle();
                mTexture.setmPhoto(null);
            }
            if (mGLPhotoView != null) {
                mGLPhotoView.setTexture(mTexture);
                // ifComplete is set only when the view still exists to show the result.
                ifComplete = true;
            }

            dismissProgressBar(); //加载图片后

        }
    }

}
