/*
 * The selector view displays house photos, and the presenter turns a chosen position into a path
 * that the view sends back.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.List;

public interface HousePhotoSelectorContract {
    interface Presenter extends IPresenter<View> {

        void setResultOk(int position);

    }

    interface View extends BaseView {
        void showPhotos(List<PhotoInfoModel> photos);

        /**
         * Receives the chosen photo's address as a string.
         */
        void nativeToBack(String path);
    }
}
