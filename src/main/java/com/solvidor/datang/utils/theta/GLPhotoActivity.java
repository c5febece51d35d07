package com.solvidor.datang.utils.theta;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.theta.glview.GLPhotoView;
import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.network.HttpConnector;
import com.solvidor.datang.utils.theta.network.ImageData;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * 浏览全景相机中的一张照片：下载原图，保存到全景照片目录，在GLPhotoView中显示
 */
public class GLPhotoActivity extends FrameActivity {
    public static final String INTENT_PARAMS_FILE_URL = "INTENT_PARAMS_FILE_URL";

    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    FileManager fileManager;
    @Inject
    PanoramaRepository mPanoramaRepository;

    private GLPhotoView mGLPhotoView;
    private LoadPhotoTask mLoadPhotoTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLPhotoView = new GLPhotoView(this);
        setContentView(mGLPhotoView);
        String fileUrl = getIntent().getStringExtra(INTENT_PARAMS_FILE_URL);
        if (fileUrl != null) {
            mLoadPhotoTask = new LoadPhotoTask(getString(R.string.theta_ip_address), fileUrl);
            mLoadPhotoTask.execute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLPhotoView.onResume();
    }

    @Override
    protected void onPause() {
        mGLPhotoView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mLoadPhotoTask != null) {
            mLoadPhotoTask.cancel(true);
        }
        mGLPhotoView.setTexture(null);
        super.onDestroy();
    }

    /**
     * 下载照片并保存
     */
    private class LoadPhotoTask extends AsyncTask<Void, Void, Photo> {
        private final String ipAddress;
        private final String fileUrl;

        LoadPhotoTask(String ipAddress, String fileUrl) {
            this.ipAddress = ipAddress;
            this.fileUrl = fileUrl;
        }

        @Override
        protected void onPreExecute() {
            showProgressBar("正在下载照片...");
        }

        @Override
        protected Photo doInBackground(Void... voids) {
            try {
                ImageData image = new HttpConnector(ipAddress).getImage(fileUrl, null);
                byte[] data = image.getRawData();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    return null;
                }
                Photo photo = new Photo(null, image.getYaw(), image.getPitch(), image.getRoll(), 0.0d);
                String path = fileManager.makePanoramaDir().getPath() + File.separator + "bitmap" + System.currentTimeMillis();
                fileManager.saveFileForBitmap(bitmap, path, 80);
                bitmap.recycle();
                photo.setImagePath(path);
                return photo;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Photo photo) {
            dismissProgressBar();
            if (photo == null) {
                toast("下载照片失败");
                return;
            }
            mGLPhotoView.setTexture(photo);
        }
    }
}
