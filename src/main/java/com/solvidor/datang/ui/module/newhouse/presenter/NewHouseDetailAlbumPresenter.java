package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

import javax.inject.Inject;

/**
 * Keeps the loaded project (its build id opens the project's photo album) and tells the album
 * view whether there is anything to show.
 */
@ActivityScope
public class NewHouseDetailAlbumPresenter extends BasePresenter<NewHouseDetailAlbumContract.View> implements NewHouseDetailAlbumContract.Presenter {

    /** The project last loaded; read by the album's taps. */
    public NewBuildDetailModel newBuildDetailModel;

    @Inject
    public NewHouseDetailAlbumPresenter() {
    }

    @Override
    public void onNewBuildDetailLoaded(NewBuildDetailModel model) {
        newBuildDetailModel = model;
        boolean hasPhoto = model.getPhotoList() != null && !model.getPhotoList().isEmpty();
        boolean hasVr = model.getVrList() != null && !model.getVrList().isEmpty();
        if (hasPhoto || hasVr) {
            getView().showBuildDetailAlbum(model);
        } else {
            getView().showNoAlbum();
        }
    }
}
