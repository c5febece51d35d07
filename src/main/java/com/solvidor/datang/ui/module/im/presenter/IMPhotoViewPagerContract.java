/*
 * Contract for a photo pager: the view shows a list of photo paths starting at a given position,
 * and the presenter saves the picture at an image URL.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoImgPathModel;

import java.util.ArrayList;

public interface IMPhotoViewPagerContract {

    interface View extends BaseView {

        void showPhotos(ArrayList<PhotoImgPathModel> mLocalPath, int currentPos);
    }

    interface Presenter extends IPresenter<View> {
        void savePicture(String imgUrl);
    }
}
