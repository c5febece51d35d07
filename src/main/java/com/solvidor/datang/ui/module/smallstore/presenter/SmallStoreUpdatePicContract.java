/*
 * Contract for a small-store picture update screen: View lists what the presenter can ask the
 * screen to show or do, such as sharing, showing department and flagship info, QR generation and
 * scrolling, while Presenter lists the screen's requests, from choosing a share platform to
 * updating the store declaration.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

public interface SmallStoreUpdatePicContract {

    interface View extends BaseView {

        void normalShare(SocialShareMediaEnum shareMedia, String title, String content, String imgUrl, String targetUrl);

        void showSocialShareDialog();

        void updateInforSuccess(String message);

        void shareMini(String appId,String userName,String path,String title,String description,String imgUrl);

        void shareArgen(String htmlContent);

        void setRegionSection(String s);

        void showDeptName(String text);

        void showFlagsShip(boolean isShow, String text);

        /**
         * The view builds the QR code from the whole store list model handed to it.
         */
        void generateQrCode(SmallStoreListModel model);

        void scroll(int velocityY);
    }

    interface Presenter extends IPresenter<View> {

        void setSmallStoreListModel(SmallStoreListModel smallStoreListModel);

        void onChooseSharePlatform(SocialShareMediaEnum smallStoreUpdatePicActivity);

        void shareArgen(Intent intent);

        /**
         * Lets the view check whether sharing is allowed before it starts a share.
         */
        boolean canShare();

        void validateUserRight(String rightId, String successToastText);

        void updateDeclaration(String declaration);
    }
}
