/*
 * Loads the photo album for one house when the screen is created and hands the grouped photos and
 * the list from getVrList to the view in one call. A null response or an error leaves the view
 * untouched apart from what the default observer does, and no progress bar is shown during the
 * request.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailListModel;

import javax.inject.Inject;

/**
 * 资源基本信息图片集
 *
 */
@ActivityScope
public class NewBuildPhotoAlbumPresenter extends BasePresenter<NewBuildPhotoAlbumContract.View> implements NewBuildPhotoAlbumContract.Presenter {

    private NewHouseRepository mRepository;

    @Inject
    public NewBuildPhotoAlbumPresenter(NewHouseRepository newHouseRepository){
        mRepository = newHouseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onNewBuildPhotoAlbumLoaded(){
        // A missing house id defaults to -1, and the second argument is fixed at 1 here, whereas
        // the detail screen reads it from the intent; the subscription is bound to the view's
        // lifecycle so a late result is dropped after the screen ends.
        mRepository.getNewBuildPhotoListByType(getIntent().getIntExtra("intent_params_house_id", -1),1)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewBuildPhotoDetailListModel>(){
                        @Override
                        public void onSuccess(NewBuildPhotoDetailListModel model) {
                            super.onSuccess(model);
                            if (model != null){
                                getView().showNewBuildPhotoAlbum(model.getList(),model.getVrList());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }
}
