/*
 * Declares the two sides of the home screen's presenter and view as nested interfaces. Presenter
 * is bound to this View through IPresenter<View> and receives the screen's inputs: default data,
 * banner taps, location-based refreshes and a flag for refreshing recommendations. View receives
 * finished data to render. Most of its sections come as a show method taking a list plus a
 * matching hidden method, so the presenter can either fill a section or collapse it. Navigation
 * and link methods pass plain strings, leaving the routing to the view.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AutoScrollModel;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.model.entity.HomeEntrustModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HomeTopBannerModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildListModel;

import java.util.List;

/**
 * 描述：首页Contract
 */

public interface HomeContract {

    /**
     * Implemented by the home screen. Every method here returns void, so data moves one way, from
     * presenter to view, and anything flowing back must go through Presenter calls.
     */
    interface View extends BaseView {
        //根据类型跳转
        void navigationIntent(String type, String typeName);

        //展示中间精品推荐部分的房源信息
        void showEliteInfo(String eliteInfo);

        //展示金牌组合的链接
        void showLinkInfo(String deptCode, String deptName, String url);

        //展示带标题的链接
        void showLinkInfoText(String title, String deptCode, String jumpUrl);

        /**
         * 隐藏顶部按钮
         */
        void hiddenTopButtons();

        /**
         * 展示顶部按钮
         *
         * @param result
         */
        void showTopButtons(List<HomeButtonModel> result);

        /**
         * 隐藏中间四个按钮(房客源/签约/客户/带客埋单)
         */
        void hiddenCenterButtons();

        /**
         * 展示中间四个按钮(房客源/签约/客户/带客埋单)
         *
         * @param result
         */
        void showCenterButtons(List<HomeButtonModel> result);

        /**
         * 隐藏底部两个按钮(金牌组合/人脸识别签名)
         */
        void hiddenBottomButtons();

        /**
         * 展示底部两个按钮(金牌组合/人脸识别签名)
         *
         * @param result
         */
        void showBottomButtons(List<HomeButtonModel> result);

        /**
         * 展示banner
         *
         * @param result
         */
        void showBanner(List<HomeTopBannerModel> result);


        /**
         * 隐藏首页推荐
         */
        void hiddenRecommendAgent();

        /**
         * 展示首页推荐
         *
         * @param result
         */
        void showRecommendAgent(List<HomeExpertInfoModel> result);

        /**
         * 隐藏约客视频通话
         *
         *
         */
        void hiddenRecommendFdd();
        /**
         * 展示约客视频通话
         *
         * @param result
         */
        void  showRecommendFdd(List<HomeButtonModel> result);

        /**
         * 展示寻找房源推荐
         *
         * @param result
         */
        void showRecommendHouse(List<HomeExpertInfoModel> result);

        /**
         * 隐藏求租求购
         */
        void hiddenRecommendDemand();

        /**
         * 展示求租求购
         *
         * @param result
         */
        void showRecommendDemand(List<HomeEntrustModel> result);

        /**
         * Unlike the other show methods, this one takes a single NewBuildListModel rather than a
         * list and has no hidden counterpart, so handling an empty result is left to the
         * implementer.
         */
        void showNewHOuseList(NewBuildListModel newHouseList);

        /**
         * 渲染首页认证信息
         *
         * @param model
         */
        void showArchiveModel(ArchiveModel model);

        /**
         * 刷新序列化之后的档案
         *
         * @param model
         */
        void getDefaultJson(ArchiveModel model);

        /**
         * 展示刷新提示
         *
         * @param remindCount
         * @param type
         */
        void showRefreshExpertInfor(int remindCount, HomeExpertInfoModel type);

    }

    /**
     * fetchAllDate takes boxed Double coordinates, so null is a legal argument at the type level
     * and reaches the implementation unchanged.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 设置首页默认信息
         */
        void setHomeDefaultInfo(HomeModel model);

        /**
         * Banner点击
         *
         * @param model
         */
        void onClickBanner(AutoScrollModel model);

        /**
         * 刷新首页数据
         */
        void fetchAllDate(Double longitude, Double latitude);

        /**
         * 设置是否刷新推荐内容信息
         *
         * @param needRefresh
         */
        void startEntrustRefresh(boolean needRefresh);

    }

}
