package com.solvidor.datang.ui.module.house.presenter;

import android.support.v4.util.Pair;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

/**
 * Pairs the new-development consultant screen with its presenter.
 */
public interface NewDishConsultantContract {

    /**
     * Each Pair holds the two bounds of a range, one for area and one for total price.
     * getConsultantBidRank takes the current bid as an int and the city as a string code.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 获取新盘顾问信息
         *
         * @param consultantId 顾问id
         */
        void getConsultantInfor(int consultantId);

        /**
         * 获取我的收藏信息
         * @param discountArea 面积范围
         * @param privilegePrice 总价范围
         */
        void getConsultantCollection(Pair<Double, Double> discountArea, Pair<Double, Double> privilegePrice);

        /**
         * 获取充值套餐列表
         */
        void getRoomBeanCombo();


        /**
         * 获取热销楼盘的数据
         */
        void getSellBuilds();

        /**
         * 获取竞价排行信息
         * @param rangeType 类型
         * @param currentprice 当前竞价
         * @param cityCode 城市id
         */
        void getConsultantBidRank(int rangeType, int currentprice, String cityCode);
    }

    /**
     * showConsultantInfor gives the view the company parameter utility and both repositories
     * together with the consultant data and id, so the view can use them directly.
     * showInitArguments reports whether the screen was opened from home and passes the expert
     * model.
     */
    interface View extends BaseView {

        /**
         * 顯示顧問數據
         * @param model 顧問數據
         * @param type 类型
         * @param counselorId 顧問id
         * @param companyParameterUtils 参数工具类
         * @param commonRepository 参数仓库
         * @param memberRepository 参数仓库
         */
        void showConsultantInfor(NewDishConsultantInforModel model,
                                 int type,
                                 int counselorId,
                                 CompanyParameterUtils companyParameterUtils,
                                 CommonRepository commonRepository,
                                 MemberRepository memberRepository);
        /**
         * 顯示顧問介紹
         * @param value 介紹
         */
        void showCounselorIntroductionInfor(String value);
        /**
         * 顯示我的收藏信息
         * @param followHouseList 收藏的楼盘数据
         * @param discountHouseList 楼盘数据
         */
        void showConsultantCollection(List<NewSiteBuildListModel> followHouseList, List<NewSiteBuildListModel> discountHouseList);

        /**
         * 显示充值套餐列表
         * @param list 充值套餐数据
         */
        void showRoomBeanCombo(List<RechargeBeanModel> list);

        /**
         * 显示热销楼盘数据
         * @param list 热销楼盘数据
         */
        void showSellBuilds(List<SellBuildListModel>list);

        /**
         * 显示竞价排行结果
         * @param currentPrice 当前竞价
         * @param competiRank 竞价排名
         */
        void showBidPriceResult(int currentPrice, int competiRank);

        /**
         * 显示页面初始化数据
         */
        void showInitArguments(boolean isFromHome, HomeExpertInfoModel model);

        /**
         * 显示城市所在位置
         * @param cityModel 城市数据
         */
        void showCityPosition(CityModel cityModel);
    }
}
