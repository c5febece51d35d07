/*
 * Defines the contract between a small store list screen and its presenter. The Presenter receives
 * user actions such as refresh, paging, sorting, multi-select and bidding. It reports back through
 * View callbacks that show store lists, bid ranks, recharge combos, error and refresh states, and
 * share targets.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

/**
 * describe: 房源小店列表
 */

public interface SmallStoreListContract {

    /**
     * Binds the presenter to this contract's View through IPresenter's type parameter, so the view
     * it works with must implement View below.
     */
    interface Presenter extends IPresenter<View> {
        void onInitListener();

        /**
         * 刷新列表
         */
        void refreshHouseList();

        /**
         * Takes the case type as a plain int; this interface does not fix which values are
         * allowed.
         */
        void setCaseType(int caseType);

        /**
         * 设置排序的类型
         */
        void setOrderBy(String order);

        /**
         * Counterpart of setOrderBy, returning the sort key as a String so the current order can
         * be read back.
         */
        String getOrderBy();

        /**
         * 多选列表
         *
         * @param houseInfoModels 带有选中状态的房源列表
         */
        void onChooseHouseResult(List<HouseInfoModel> houseInfoModels);

        /**
         * 更多操作
         */
        void showSelectMoreDialog();

        /**
         * 加载更多
         */
        void loadMoreHouseList();

        /**
         * 获取用营币列表展示
         */
        void getRoomBeanCombo();

        /**
         * 创建竞价
         *
         * @param weiDianInforModel 小店信息
         * @param price             竞价价格
         */
        void createHouseBidding(WeiDianInforModel weiDianInforModel, double price);

        /**
         * 获取当前房源竞价金额
         *
         * @param weiDianInforModel 房源信息
         * @param price             竞价价格
         */
        void getCurrentHouseBidInfo(WeiDianInforModel weiDianInforModel, double price);

        /**
         * 选择更多操作得后的操作
         *
         * @param body 实体
         */
        void modifySelectMore(SmallStoreListBody body);

        /**
         * isShowDialog is a caller-chosen flag sent along with the store whose bidding detail is
         * requested.
         */
        void getHouseBiddingDetail(boolean isShowDialog, WeiDianInforModel weiDianInforModel);
    }

    /**
     * Two callbacks, showSelectMoreDialog and initListener, receive repositories and
     * CompanyParameterUtils from the presenter directly.
     */
    interface View extends BaseView {

        /**
         * 是否已实名认证
         */
        void isVerifyRealName(boolean isVerifyRealName);

        //跳转到更多操作界面
        void showSelectMoreDialog(int houseTypeFlag, SmallStoreListBody conditionbody, HouseRepository houseRepository, CommonRepository commonRepository,
                                  MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils);

        //初始化回调数据
        void initListener(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository, long admin);

        //跳转房源列表
        void navigateToHouseList();

        //展示竞价信息
        void showHouseBidding(HouseBidModel houseBidModel);

        //检查实名认证提示文字的显示
        void guideReal(String showVoiceCommentFeature, String showVoiceCommentFeatureStatus);

        //展示底部推广box
        void showHouseBiddingDetail(boolean isClean, int error, int errorCode, TopPromotionInforModel topPromotionInforModel);

        //展示当前竞价排名
        void showCurrentHouseBidInfo(GetbidRankModel getbidRankModel);

        //展示用营币充值列表
        void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels);

        void showShiftView();

        void showToast(String msg);

        /**
         * Takes no argument, so a single call has to end whichever of the refresh or load-more
         * states is active.
         */
        void stopRefreshOrLoadMore();

        /**
         * isError switches between the error state and the normal content.
         */
        void showErrorView(boolean isError);

        void autoRefresh();

        /**
         * isAppend tells the view whether to add the stores after the current list or replace it;
         * typeDesc arrives with the list as a ready String.
         */
        void showSmallStoreList(List<WeiDianInforModel> houseInforModelList, String typeDesc, boolean isAppend);

        void showShopkeeperInfor(SmallStoreListModel shopkeeperInfor);

        /**
         * The share medium arrives together with the URL suffix, title, description and image, all
         * already resolved as Strings.
         */
        void shareHouse(SocialShareMediaEnum type, String intentUrlSuffix, String intentTitle, String intentDes, String intentImg);

        /**
         * Mini program sharing passes a single ShareMiniModel instead of separate strings.
         */
        void shareMini(ShareMiniModel miniModel);
    }
}
