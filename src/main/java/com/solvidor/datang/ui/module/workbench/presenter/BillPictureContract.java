/*
 * Defines the view and presenter contract for a photo viewer: the view shows a paged photo list
 * and can close itself, and the presenter handles page changes, saving an image by URI, deleting
 * one by index and returning the current list.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface BillPictureContract {
    interface View extends BaseView {
        void showPhotoList(List<String> photoList, int checkIndex);

        void setTitleStr(String title);

        void setCurrentItem(int item);

        void finishActivity();
    }

    interface Presenter extends IPresenter<View> {

        void onPageChanged(int position);

        void savePicture(String uri);

        void removeImgByIndex(int index);

        List<String> getImages();
    }
}
