/*
 * Defines the exchange for choosing building photos by type. The presenter can send the view to
 * the system album with a request code, receives the picked Uris through onSelectPhotoFromAlbum,
 * and returns photo-type lists through showPhotoTypes or notifyDataSetChangedPhoto. It also
 * accepts a current BuildPhotoTypeModel through setCurrentPhotoModel.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildPhotoTypeModel;

import java.util.List;

public interface BuildingPhotoTypeContract {
    interface View extends BaseView {
        void navigateToSystemAlbum(int requestCode);

        /**
         * Takes the full photo-type list; notifyDataSetChangedPhoto below takes the same list
         * type.
         */
        void showPhotoTypes(List<BuildPhotoTypeModel> photoTypes);

        void notifyDataSetChangedPhoto(List<BuildPhotoTypeModel> photoTypes);
    }

    interface Presenter extends IPresenter<View> {

        void onChoseAlbum(int requestCode);

        /**
         * Receives the picked images as a list of Uris.
         */
        void onSelectPhotoFromAlbum(List<Uri> uriList);

        void setCurrentPhotoModel(BuildPhotoTypeModel BuildingCurrentPhotoModel);
    }
}
