/*
 * Shows one panorama in a GL photo view with a scene label, and frees the bitmaps when the screen
 * closes. If a PanoramaModel arrives under PANORAMA_KEY, show reads a JSON model file from its
 * path, parses it into a Photo and attaches the bitmap loaded from the image path. Without that
 * extra it uses the static currentPhoto, which the caller must set before launching, and takes the
 * label from SCENE_KEY. onDestroy recycles the texture's bitmap and also currentPhoto's bitmap.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.utils.theta.glview.GLPhotoView;
import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.model.RotateInertia;

import java.io.IOException;

public class ShowPhotoVrActivity extends FrameActivity {

    /**
     * Static, so it outlives this activity; after onDestroy its bitmap is recycled and nulled, and
     * it must be given a new one before the next launch without a PanoramaModel.
     */
    public static Photo currentPhoto; // 全景模型
    public static String PANORAMA_KEY = "PANORAMA_KEY";
    public static String SCENE_KEY = "SCENE_KEY";
    private GLPhotoView mGLPhotoView;
    private FileManager fileManager;
    private PanoramaModel panoramaModel;
    private ImageView igv_thmb;
    @BindView(R.id.tv_scene)
    public TextView tvScene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        fileManager = new FileManager(getApplication());
        igv_thmb = findViewById(R.id.igv_thmb);
        // Returns null when the extra is absent, which sends show down the currentPhoto branch.
        panoramaModel = getIntent().getParcelableExtra(PANORAMA_KEY);
        show();
    }

    @OnClick({R.id.igv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
    private void show() {
        try {
        	Photo model;
            if(panoramaModel != null){
                // Decoded with the platform default charset before Gson parses it as a Photo.
                byte[] bytes = fileManager.readFile(panoramaModel.getVrModelPath());
                String str = new String(bytes);
                model =  new Gson().fromJson(str, Photo.class);
                // The bitmap is not part of the JSON, so it is loaded separately and attached
                // afterwards.
                model.setmPhoto(fileManager.readFileForBitmap(panoramaModel.getImagePath()));
                // A null or empty scene shows an empty label.
                tvScene.setText(TextUtils.isEmpty(panoramaModel.getShootingScene()) ? "" : panoramaModel.getShootingScene());
            }else {
                model = currentPhoto;
                tvScene.setText(getIntent().getStringExtra(SCENE_KEY) == null ? "" : getIntent().getStringExtra(SCENE_KEY));
            }
            mGLPhotoView = (GLPhotoView) findViewById(R.id.photo_image);
            mGLPhotoView.setmRotateInertia(RotateInertia.INERTIA_0);
            mGLPhotoView.setTexture(model);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is only looked up after the model file was read successfully
        if (mGLPhotoView != null && mGLPhotoView.getTexture() != null) {
            // recycle frees the bitmap's pixel memory, and nulling the reference keeps a recycled
            // bitmap from being drawn.
            if (mGLPhotoView.getTexture().getPhoto() != null) {
                mGLPhotoView.getTexture().getPhoto().recycle();
                mGLPhotoView.getTexture().setmPhoto(null);
            }
            mGLPhotoView.setTexture(null);
        }
        // Runs whichever source was shown, so a bitmap left in currentPhoto by an earlier launch
        // is freed here as well.
        if ((currentPhoto != null)
                && (currentPhoto.getPhoto() != null)) {
            currentPhoto.getPhoto().recycle();
            currentPhoto.setmPhoto(null);
        }
        mGLPhotoView = null;
    }

}
