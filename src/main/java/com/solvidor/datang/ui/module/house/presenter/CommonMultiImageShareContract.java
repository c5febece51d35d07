/*
 * Declares the view and presenter pair for sharing several house photos: the presenter takes the
 * picked photos and reports a finished share, while the view shows the photo list, runs the WeChat
 * share and sets the share text.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图片分享
 */

public interface CommonMultiImageShareContract {

    interface View extends BaseView {
        //显示图片列表
        void onShowPicList(List<PhotoInfoModel> mLsImgUrls);

        //获取用户选中图片的size
        void getSelectedImageSize();

        //微信分享
        void wxShare(String templateText, ArrayList<Uri> imagePathList);

        //设置分享文描文案
        void setShareText(String content);
    }

    interface Presenter extends IPresenter<View> {
        //获取用户选中的图片
        void onShareData(ArrayList<PhotoInfoModel> shareImgList);
        //计数
        void shareCount();
    }
}
