/*
 * Pairs the my-card view and presenter: the presenter handles a chosen share target, and the view
 * shares the picture, receives the QR code URL and receives the local image path.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

public interface MyCardContract {

    interface View extends BaseView {
        // 分享图片
        void sharePicture(String promotionUrl,SocialShareMediaEnum shareMediaEnum);

        //获取二维码网址
        void onUrlLoad(String qrcode);

        //获取二维码Bitmap路径
        void onBitmapLoaded(String mImagePath);

    }


    interface Presenter extends IPresenter<View> {
        void onChooseShare(SocialShareMediaEnum shareMediaEnum);
    }
}
