/*
 * Pairs the screen that takes a sign-in photo and submits it with its presenter: the view shows
 * the chosen photo, upload progress and the commit result, and the presenter reacts to album picks
 * and photo removal.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.UploadProgressInfo;

public interface SignCommitContract {

    //展示的视图
    interface View extends BaseView {
        void navigateToSystemCamera(Uri uri);

        void navigateToSystemAlbum(int requestCode);

        void showPhotoUploadProgress(UploadProgressInfo progressInfo);

        void showSelectedPhoto(String path);

        void hideUploadProgress();

        void commitSucess();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 选择相册
         * */
        void onSelectPhotoFromAlbum(String path);

        /**
         * 删除签到图片
         * */
        void onClickdeletePhote();
    }

}
