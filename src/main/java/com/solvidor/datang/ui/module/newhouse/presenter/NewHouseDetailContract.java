package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.ArrayList;

/**
 * New-home project detail: the project data, sharing (link, mini program, multi-image, poster),
 * calling the project, reporting a customer, store authentication and moving the project into or
 * out of the agent's micro-store.
 */
public interface NewHouseDetailContract {

    interface View extends BaseView {

        void SetNewBuildDetailData(NewBuildDetailModel newBuildDetailModel);

        void hideLoading();

        void showHouseSharePlatform(SocialShareMediaEnum[] shareMediaArray);

        void showCallDialog(String phone);

        void shareHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String houseDesc, String thumbnailUrl);

        void navigateToMultiImageShare(NewBuildDetailModel houseModel, WXShareTemplate wxShareTemplate);

        void navigateToPromotoWebActivity(int houseId, int caseType, int fromHousePoster, String imgUrl, int cityId);

        void navigateReportedCustomerActivity(ArrayList<NewBuildSearchModel> newBuildFollowModels);

        void showStoreAuthenticationDialog(String memberName, String phoneNumber);

        void showRenewDialog(String memberName, String phoneNumber);

        void dismissStoreDialog();

        void shareMini(ShareMiniModel shareMiniModel);

        void navigateToWebActivity(String orderNumber, int buildType, int buildId, int shareFrom,
                                   ArrayList<PhotoInfoModel> wxShareImageUrls, String shareUrl);

        void guideReal(String message1, String message2);

        /**
         * 1: moved into the micro-store.
         */
        void onMoveOrInScu(int i);
    }

    interface Presenter extends IPresenter<View> {

        void loadedNewBuildDetail();

        void onShareClick();

        void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum);

        boolean isCanShare(int shareType);

        void callPhone();

        void submitStoreAuthenticationDialog(StoreAuthenticationBody storeAuthenticationBody);

        void onShowReportedCustomerActivityClick();

        void moveWeiNewBuildOut(int type);
    }
}
