package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

/**
 * The album at the top of the new-home project detail: photos and VR panoramas, or a placeholder
 * when the project has neither.
 */
public interface NewHouseDetailAlbumContract {

    interface View extends BaseView {

        void showNoAlbum();

        void showBuildDetailAlbum(NewBuildDetailModel model);

        void navigateToVrDetail(String panoramaPhotoUrl);
    }

    interface Presenter extends IPresenter<View> {

        void onNewBuildDetailLoaded(NewBuildDetailModel model);
    }
}
