/*
 * Describes a picture viewer: the presenter supplies image paths and a title, tracks page changes,
 * removes or saves images and cancels a house proxy, while the view pages through photos, shows an
 * index title, and shows picture actions for a URL or an audit dialog.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface LookBigPictureContract {

    interface Presenter extends IPresenter<View> {
        List<String> getImages();

        String getTitle();

        void onPageChanged(int position);

        void removeImgByIndex(int index);

        void savePicture(String cuttentPosition);

        void cancelHouseProxy();
    }

    interface View extends BaseView {
        void finishActivity();

        void setCurrentItem(int position);

        void showTopTitleIndex(String titleIndex);

        void showPhotoList(List<String> path, int index);

        void showWatchPictureAction(String url);

        void showAuditDialog(String message);
    }
}
