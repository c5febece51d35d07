/*
 * Declares the contract for the house information part of the house detail screen. The presenter
 * gets the loaded HouseDetailModel through onHouseLoaded and handles clicks on the description,
 * the entrust book, info editing, owner hidden-number calls and the lowest price. The view answers
 * by showing house info, owner phones, location, mortgage type and low price data, or by
 * navigating to the edit, photo, call and entrust screens.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

/**
 * 公盘详情 - 房源信息
 */
public interface HouseDetailInformationContract extends BaseView {

    /**
     * The screen-side half, implemented by the view that shows this section.
     */
    interface View extends BaseView {

        /**
         * 显示房源信息
         */
        void showHouseInfo(HouseInfoModel houseInfoModel);

        void showHouseCode();

        /**
         * Takes the whole HouseInfoModel, the same type that showHouseInfo receives.
         */
        void showHouseDescribeDialog(HouseInfoModel houseInfoModel);

        /**
         * 坐落地址
         */
        void showHouseLocation(boolean effectStatus, String location);

        /**
         * 显示业主信息
         */
        void showHouseOwnerInfo(List<FunPhoneBody> listModels);


        /**
         * 显示抵押类型
         */
        void showMortgageType(String type);

        /**
         * 是否隐藏坐落地址和钥匙信息
         */
        void hideLocationAndKeyInfo(boolean isLook);

        /**
         * Receives the full HouseDetailModel rather than only its house info part.
         */
        void showHouseInfoEdit(HouseDetailModel houseDetailModel);

        /**
         * 跳转修改房源描述
         */
        void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel);

        /**
         * 显示房源详情图片数据
         */
        void navigateToHousePhotoDetail(List<String> listPictures);

        /**
         * 显示最低价信息
         */
        void showLowPrice(String price, String decorationStandard, boolean isPriceOverrun);

        /**
         * 显示提交最低价的错误信息
         */
        void showLowPriceErrorMsg(String msg);

        /**
         * 是否显示编辑按钮
         */
        void showHouseEditButton(boolean isShow);

        /**
         * 显示委托书
         */
        void showEntrustBookView(String houseUrl);

        /**
         * 显示是否查看委托书
         */
        void lookEntrustBook(boolean isLook);

        /**
         * 显示编辑公告
         */
        void showEditNoticeDialog(String noticeContent);

        /**
         * 显示业主隐号
         */
        void showOwnerHiddenPhoneList(List<String> listPhone);

        /**
         * 跳转电话
         */
        void navigateToIpCall(int phoneModel, int houseId, int houseType);


        /**
         * 跳转到房源编辑委托相关信息页
         */
        void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel);
    }

    /**
     * Bound to the View above through IPresenter, so its calls go only to that view type.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 加载房源详情
         */
        void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel);

        /**
         * 修改房源描述
         */
        void clickEditHouseDescribe();

        /**
         * 查看全部描述
         */
        void clickShowHouseDescribe();

        /**
         * 查看委托书
         */
        void seeEntrustBook();

        /***
         * 查询委托书
         */
        void queryEntrrustBook();

        void queryPremisss();

        /**
         * 点击信息项进行纠错
         *
         * @param type type
         */
        void onClickInfoEdit(String type);

        /**
         * 点击编辑按钮跳转界面
         */
        void onClickHouseInfoEdit();

        /**
         * 选择业主隐号拨打
         */
        void onSelectedOwnerHiddenCall(int index);

        /**
         * 点击拨打电话
         */
        void onClickOwnerHiddenCall(FunPhoneBody funPhoneBody);

        /**
         * 点击提交最低价
         */
        void onClickHouseInfoLowPrice(String msg);
    }
}
