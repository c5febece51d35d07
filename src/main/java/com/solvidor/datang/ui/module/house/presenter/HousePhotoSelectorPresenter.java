/*
 * On creation, the presenter reads a photo list from the launching intent and shows it only when
 * it is non-empty. setResultOk later looks up a chosen position in that same list and passes the
 * photo's address string to the view to return.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 房源图片缩略图相关的Presenter
 */
@ActivityScope
public class HousePhotoSelectorPresenter extends BasePresenter<HousePhotoSelectorContract.View> implements HousePhotoSelectorContract.Presenter {

    private ArrayList<PhotoInfoModel> mHousePhotos;

    @Inject
    public HousePhotoSelectorPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {
        // With a null or empty list nothing is shown; setResultOk still indexes this list, so it
        // needs a valid position into it.
        mHousePhotos = getIntent().getParcelableArrayListExtra("intent_params_photos");
        if (mHousePhotos != null && mHousePhotos.size() > 0) {
            getView().showPhotos(mHousePhotos);
        }
    }

    @Override
    public void setResultOk(int position) {
        PhotoInfoModel photoInfoModel = mHousePhotos.get(position);
        if (photoInfoModel != null) {
            // An empty address string passes nothing back to the view.
            if (!TextUtils.isEmpty(photoInfoModel.getPhotoAddress().toString())) {
                getView().nativeToBack(photoInfoModel.getPhotoAddress().toString());
            }
        }
    }
}
