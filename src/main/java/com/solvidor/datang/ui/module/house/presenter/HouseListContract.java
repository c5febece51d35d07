/*
 * Declares the pair of interfaces for a single house-list screen, separate from the activity-level
 * contract above. View lists what the presenter can ask the screen to do: render lists and empty
 * or error states, open detail, track and cooperation screens, show dialogs, and share. Presenter
 * lists what the screen can ask for: loading and refreshing, filters and ordering, item clicks and
 * selection, and the data-transfer steps. Neither interface holds any behavior.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PropertyManageBuilding;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.ShareSaleHouseResultModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface HouseListContract {

    interface View extends BaseView {

        void showErrorView(boolean showError);

        void showPhoneDialog(String phone);

        void showContentView();

        void showEmptyView(boolean show);

        /**
         * Takes a code together with a rent-or-sell value, so one call covers both list kinds.
         */
        void setCode(int code, int rentOrSell);

        void setSearchTextHint(String searchTextHint);

        void showToast(String msg);

        void hindMineBtn();

        void setEnableSelectedItem(List<HouseInfoModel> data);

        void setSelectedResult(List<HouseInfoModel> data);

        void setSelectedHouseForVideo(HouseInfoModel data);

        void setSelectedResultForLive(HouseInfoModel data, int type);

        void showRealNameDialog(String houseId, String house_type);

        void stopRefreshOrLoadMore();

        void setAdapterIsFromShareHfd(boolean isFromShareHfd);

        /**
         * The detail target carries the house id and case type, plus a practical-house id and
         * build id, which only count when fromPracticalHouse is set.
         */
        void navigateToHouseDetail(int houseId, int houseCaseType, String practicalHouseId, String buildId, boolean fromPracticalHouse);

        void navigateToEntrustHouseDetail(int houseId, int houseCaseType, int entrustType, boolean shareHfdArchiveHouse);

        void navigateToTrack(HouseDetailModel houseDetailModel, int houseCaseType);

        void navigateWithTrack(HouseDetailModel model, int mHouseCaseType);

        void autoRefreshData();

        void setUnit(boolean unit);

        void hideDivider();

        void hideWorkFlow();

        void deleteItemForShareSale(HouseInfoModel data);

        void notifyAdapter(HouseInfoModel model);

        void shareHouse(SocialShareMediaEnum socialShareMediaEnum, String desc, String desc1, String string, String img);

        void shareMini(ShareMiniModel shareMiniModel);

        /**
         * Hands the view the current request body, the repositories, preferences, org utilities
         * and every filter flag it needs to build the more-filters dialog.
         */
        void showSelectMoreDialog(int mCaseType, HouseListRequestBody mRequestBody, HouseRepository mHouseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, PrefManager mPrefManager, boolean isSale, boolean isFromSelected, CompanyParameterUtils mCompanyParameterUtils, boolean isShowMine, boolean isFromHouseVideo, boolean closeCooperation, boolean canClickScope, boolean mShowMyTrackItem, boolean isSelfNotTransferredHouse, NormalOrgUtils mNormalOrgUtils,boolean isFromAboutLook);

        void updateItemState(HouseInfoModel data);

        void showTipView(boolean b);

        void setSelectedForAboutLook(List<HouseInfoModel> data, boolean isFromAboutLook);

        /**
         * Differs from the activity contract's showHouseList: it takes loaded house models plus
         * archive and filter flags, not tab names and fragments.
         */
        void showHouseList(List<HouseInfoModel> houses,
                           int houseCaseType,
                           boolean isSale,
                           ArchiveModel model,
                           boolean isNotTransferredHouse,
                           boolean onlyNotTrackHouse);

        void showBtnCommit(boolean b);

        void showChooseBtn();

        void navigateToCooperationHouseDetail(int id,int mHouseCaseType);

        /**
         * One of two initDialog overloads; this one takes ready-made choices, while the other
         * takes visiting and track flags and a view id.
         */
        void initDialog(List<CommonBottomChooseModel> data);

        void showMineOptionalDialog(List<CommonBottomChooseModel> picker);

        void notClickSearch(PropertyManageBuilding mOnlyForUnitedHouseConfig);

        void showWechartEmptyView(int size);

        void refreshItem(HouseInfoModel model);

        void navigateToUnitedHouseDetail(Context mContext, int mHouseCaseType, String houseId, int type);

        void removeItem(HouseInfoModel model);

        void showImageBtnSrc(@DrawableRes int resId);

        void showRealDialog();

        void initDialog(boolean visitingCollected, boolean visitingNotRecord, @IdRes int videoRecordId, boolean trackNeedFilling);

        /**
         * Takes a boxed Boolean, so callers can pass null as well as true or false.
         */
        void showDataTranseConfig(Boolean fromSale);

        void ifShowDataTranseBtn(boolean FlagForShow);

        void dataTranseSuccess();

        void sureTranse(boolean isSelected);

        void showCompleteMsgDialog(HouseInfoModel model, ShareSaleHouseResultModel result);

        void showCardTipsDialog(HouseInfoModel mModel, String str);

        void navigateToMyTrackActivity(int houseId);
    }

    /**
     * Extends IPresenter with this contract's View, binding the presenter to the single-list
     * screen's view.
     */
    interface Presenter extends IPresenter<View> {

        void loadMoreHouseList();

        void setIsCollect(boolean b);

        void setCaseType(int i);

        void refreshHouseList();

        void onClickHouseItem(HouseInfoModel data);

        /**
         * isHaveVr is a boxed Integer and may be null.
         */
        void onEnableSelectedItemClick(HouseInfoModel data, Integer isHaveVr);

        void onSelectHouseForVideo(HouseInfoModel data);

        void showSelectMoreDialog();

        /**
         * Returns the value last stored through setCaseType.
         */
        int getCaseType();

        void setOrderBy(String houseOrderBy);

        /**
         * Returns the value last stored through setOrderBy.
         */
        String getOrderBy();

        /**
         * Receives only the result Intent, without a request code.
         */
        void onActivityResult(Intent data);

        void setIsCooperationHouse(boolean b);

        void clickContractOwner(HouseInfoModel data);

        void showMineOptionalDialog();

        void onSelectMyTrack();

        /**
         * Applies a request body chosen in the more-filters dialog to the presenter's filters.
         */
        void modifySelectMore(HouseListRequestBody mRequestBody);

        boolean ifHidePlat();

        /**
         * Takes the adapter as well as the selection flag, so the transfer step can work on the
         * adapter's items.
         */
        void dataTranse(boolean isSelected, HouseListIntroAdapter houseListIntroAdapter);

        void goNetForDataTranse();

        boolean isFromPropertyVisite();

        boolean ifShareSale();
    }
}
