/*
 * Defines the contract for sharing several new-build photos. The presenter takes the selected
 * photos. The view lists the pictures, sets the share text and starts the share with local image
 * Uris.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface NewBuildMultilImageShareContract {

    interface Presenter extends IPresenter<View> {

        void onShareData(ArrayList<PhotoInfoModel> photoLists);

    }

    interface View extends BaseView {

        void getSelectedImageSize();

        /**
         * 设置分享摘要
         * @param text
         */
        void setShareText(String text);

        /**
         * 显示图片列表
         * @param picPathList
         */
        void onShowPicList(List<String> picPathList);

        /**
         * The presenter calls this on the main thread with the share template text and the Uris
         * collected from the downloads.
         */
        void wxShare(String text, List<Uri> pathList);
    }

}
