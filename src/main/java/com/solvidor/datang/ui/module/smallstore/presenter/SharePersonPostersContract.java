/*
 * Contract for a personal-poster web screen: the view runs JavaScript, loads URLs and opens a
 * picture picker, and the presenter initialises data and receives the chosen image URIs.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface SharePersonPostersContract {
    interface View extends BaseView {

        void toJs(String jsfun);

        void loadUrl(String url);

        void selectPicture();
    }

    interface Presenter extends IPresenter<View> {

        void initData();

        void onSelectPhotoFromAlbum(List<Uri> uriList);
    }
}
