/*
 * Shows a grid of house photos and returns the URL of the one picked. Callers build the launch
 * intent with getCallToPhotoSelectorAct, which stores the photo list under INTENT_PARAMS_PHOTOS.
 * showPhotos puts a list into the injected adapter, and a tap hands only the grid position to the
 * presenter's setResultOk. nativeToBack finishes the screen with RESULT_OK and the chosen URL
 * under INTENT_PARAMS_PHOTO_URL.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.adapter.HousePhotosAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoSelectorContract;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择图片
 */
public class HousePhotoSelectorActivity extends FrameActivity implements HousePhotoSelectorContract.View {

    public static final String INTENT_PARAMS_PHOTOS = "intent_params_photos";
    public static final String INTENT_PARAMS_PHOTO_URL = "intent_params_photo_url";
    @Presenter
    @Inject
    HousePhotoSelectorPresenter housePhotoSelectorPresenter;
    @Inject
    HousePhotosAdapter housePhotosAdapter;
    @BindView(R.id.grid_view_house_photo)
    GridView mGridViewHousePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo_selector);
        // The adapter is attached once here; later showPhotos calls only replace its data.
        mGridViewHousePhoto.setAdapter(housePhotosAdapter);
    }

    public static Intent getCallToPhotoSelectorAct(Context context, ArrayList<PhotoInfoModel> housePhotos) {
        Intent intent = new Intent(context, HousePhotoSelectorActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTOS, housePhotos);
        return intent;
    }

    @OnItemClick(R.id.grid_view_house_photo)
    public void onItemClick(int position) {
        // Only the clicked index leaves the view; turning it into a result is left to the
        // presenter.
        housePhotoSelectorPresenter.setResultOk(position);
    }


    @Override
    public void showPhotos(List<PhotoInfoModel> photoInfoModels) {
        housePhotosAdapter.setPhotos(photoInfoModels);
    }

    @Override
    public void nativeToBack(String imgUrl) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_PHOTO_URL, imgUrl);
        // The caller that started this screen for a result reads the URL back under
        // INTENT_PARAMS_PHOTO_URL.
        setResult(RESULT_OK, intent);
        finish();
    }
}
