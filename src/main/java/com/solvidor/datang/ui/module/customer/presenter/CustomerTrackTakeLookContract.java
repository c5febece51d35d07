/*
 * Defines the exchange for the customer take-look track screen. The view shows customer details,
 * viewed houses, the record and the submit result, and raises warning and upgrade dialogs. The
 * presenter's only declared entry point is one submit call that carries every part of the form.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerTrackTakeLookContract {

    /**
     * Every method is a command with no return value. showCustomerTakeLookHouse and
     * flushTakeLookData each pass the customer model alongside their list, so the view receives
     * both in one call.
     */
    interface View extends BaseView {
        //刷新带看数据
        void flushTakeLookData(List<LookVideoModel> lookVideoModels, CustomerInfoModel customerInfoModel, boolean b);
        /**
         * 显示客源信息
         *
         * @param customerDetailModel
         */
        void showCustomerDetail(CustomerInfoModel customerDetailModel);

        /**
         * 显示看过的房
         *
         * @param data
         * @param customerInfoModel
         * @param takeLookBookModel
         */
        void showCustomerTakeLookHouse(List<CustomerTakeLookHouseModel> data, CustomerInfoModel customerInfoModel, TakeLookBookModel takeLookBookModel);


        /**
         * 显示看房单
         */
        void showTakeLookBook();


        /**
         * 显示提交轨迹结果
         *
         * @param data
         */
        void showSubmitResult(HouseCustTrackModel data);



        /**
         * 警告提示
         *
         * @param msg
         */
        void showWarmDialog(String msg);


        /**
         * 升级o2o提示
         */
        void upgradeO2ODialog();
    }

    /**
     * Declares a single call beyond IPresenter, so a submit hands over the record, photos, remark
     * text, people to remind, tags in both forms and the chosen houses in one step.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 提交轨迹入口
         *
         * @param takeLookBookModel  看房单信息
         * @param takeLookPhotoModels 看房照片
         * @param track               备注
         * @param remindUids          提醒人
         * @param tags                标签
         * @param tagCns              中文标签
         * @param selectCustomerTakeLookHouses 看房楼盘
         */
        void onSubmit(TakeLookBookModel takeLookBookModel, List<TrackPhotoInfoModel> takeLookPhotoModels, String track,
                      ArrayList<Integer> remindUids, List<String> tags, List<String> tagCns, List<CustomerTakeLookHouseModel> selectCustomerTakeLookHouses);
    }
}
