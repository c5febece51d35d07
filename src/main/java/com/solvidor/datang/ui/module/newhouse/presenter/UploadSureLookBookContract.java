/*
 * Declares the view and presenter roles of the screen that shows, uploads and deletes a single
 * confirmation photo for a customer.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface UploadSureLookBookContract {
    interface View extends BaseView {

        /**
         * Receives a status key, status_empty_data or status_data, as sent by the presenter.
         */
        void hideOrShowEmptyLayout(String status);

        void setImageUrl(String url);

        void setResult(String url);

        void navigateToSystemAlbum(int allowChoosePhotoCount);
    }

    interface Presenter extends IPresenter<View> {
        void deleteSeeReadConfirmation();

        void onSelectPhotoFromAlbum(List<Uri> uriList);

        void onUnitChoosePhotoFromAlbum();
    }
}
