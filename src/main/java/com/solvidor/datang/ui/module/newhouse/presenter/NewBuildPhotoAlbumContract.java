/*
 * Contract for the photo album screen: the view gets the grouped photo entries and a separate
 * panorama entry list together in one call, and the presenter adds nothing to the base contract.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailOV;

import java.util.List;

public interface NewBuildPhotoAlbumContract {
    interface View extends BaseView {

        void showNewBuildPhotoAlbum(List<NewBuildPhotoDetailOV> newBuildPhotoDetailOV, List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels);
    }

    interface Presenter extends IPresenter<View> {

    }
}
