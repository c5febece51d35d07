/*
 * Sets the two-way contract for the small store house detail screen. View lists the rendering,
 * progress, sharing and navigation callbacks that the presenter calls. Presenter lists the user
 * actions that the screen passes on. SmallStoreDetailPresenter implements Presenter and drives
 * View only through these methods.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

import java.util.ArrayList;

public interface SmallStoreDetailContract {
    interface View extends BaseView {
        /**
         * The presenter calls this with the combined model only after every detail request in the
         * zipped load has succeeded.
         */
        void showHouseDetail(@NonNull HouseDetailModel houseDetailModel);

        void showCollectStatus(boolean isFavorites, boolean isNeedShowToast);

        void shareHouse(SocialShareMediaEnum socialShareMediaEnu, String shareUrl, String linkTitle, String linkDesc,
                        String shareImage);

        void shareMini(ShareMiniModel shareMiniModel);

        /**
         * Receives the house title for the SHARE_MEDIA.MORE target. The chosen recipient later
         * comes back to Presenter.shareArgen(Intent) in request_result_data_* extras.
         */
        void shareArgen(String title);

        void hideLoading();

        void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums);

        /**
         * photoInfoModels is null when the loaded house has no media list. shareContent comes from
         * the promotion share link response.
         */
        void navigateToWebActivity(String url, int shareFrom, int houseId, int caseType, ArrayList<PhotoInfoModel> photoInfoModels,String shareContent);
    }


    interface Presenter extends IPresenter<SmallStoreDetailContract.View> {

        void changedHouseFavoriteStatus();

        void onClickShowHouse();

        void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnu);

        /**
         * Expects an Intent that carries the recipient id, message text and a serialized
         * SessionTypeEnum under the request_result_data_* keys.
         */
        void shareArgen(Intent data);
    }
}
