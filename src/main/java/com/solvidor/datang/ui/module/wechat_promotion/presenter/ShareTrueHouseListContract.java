/*
 * Declares the view and presenter of the real-house share list. The presenter refreshes and pages
 * the house list, keeps an ordering string, opens a filter dialog and applies its result, and
 * reacts to deposit, recharge, photo-change and tips-dialog events. The view shows the list and
 * switches between its empty and content states. It also shows dialogs for VIP checks, push limits
 * and filters, and starts mini-program and social shares. The filter dialog call passes three
 * repositories and CompanyParameterUtils through the view.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface ShareTrueHouseListContract {
    interface View extends BaseView {

        void showHouseList(int caseType, List<HouseInfoModel> houseInfoModelList, ArchiveModel archiveModel, String orderBy);

        void showVipAuthenticationDialog(ApiResult.Ext extInfo, int errorCode);

        /**
         * The dialog is given the presenter's repositories and CompanyParameterUtils directly, so
         * the view does not need its own copies to build it.
         */
        void showSelectMoreDialog(int caseType, SmallStoreListBody smallStoreListBody, HouseRepository houseRepository,
                                  CommonRepository commonRepository, MemberRepository memberRepository,
                                  CompanyParameterUtils companyParameterUtils);

        void showEmptyView();

        void showContentView();

        void stopRefreshOrLoadMore();

        void shareMini(ShareMiniModel model);

        void autoRefresh();

        void setCaseType(int caseType);

        void shareHouse(SocialShareMediaEnum socialShareMedia, String shareTitle, String shareTitle1, String shareUrl, String cover);

        void showEulaActivity();

        void showNeedMoney(String needMoney);

        void showPushRealHouseLimitDialog(String msg, HouseDetailModel houseDetailResult);
    }


    interface Presenter extends IPresenter<View> {

        void setOrderBy(String orderBy);

        String getOrderBy();

        void refreshHouseList();

        void loadMoreHouseList();

        void onClickItem(HouseInfoModel model);

        void onTipsDialogClick();

        void showSelectMoreDialog();

        /**
         * Counterpart of showSelectMoreDialog: the SmallStoreListBody type handed to the view
         * there is what the presenter takes back here.
         */
        void modifySelectMore(SmallStoreListBody smallStoreListBody);

        void lightUpHouse();

        void cashDepositSuccess();

        void rechargeSuccess();

        void onHousePhotoChanged();

    }
}
