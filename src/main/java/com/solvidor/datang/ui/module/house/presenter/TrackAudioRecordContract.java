/*
 * Pairs the view and presenter of the call-recording history screen. The View switches between
 * content, empty, network-error and recording-failure states, receives the record list and one
 * recording's path, and stops refresh/load-more indicators; the Presenter offers refresh,
 * load-more and fetch-recording requests. TrackAudioRecordPresenter implements the Presenter side
 * and calls these View methods from its request callbacks.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordModel;

import java.util.List;

public interface TrackAudioRecordContract {

    interface View extends BaseView {

        /**
         * 展示内容
         */
        void showContentView();

        /**
         * 展示空
         */
        void showEmptyView();

        /**
         * 判断请求失败
         */
        void loadRecordFailure();

        /**
         * 停止刷新和加载更多
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示网络错误
         */
        void showNetWorkError();

        /**
         * 展示历史记录
         */
        void showHouseResourceRecord(List<ObtainAudioResourceRecordModel> listModels);


        /**
         * 显示录音文件
         */
        void showRecordContent(String filePath);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 刷新  历史记录
         */
        void refreshTrackRecord();

        /**
         * 加载更多  历史记录
         */
        void loadMoreTrackRecord();

        /**
         * 获取通话录音
         */
        void getRecordContent(RecordContentBody recordContent);

    }
}
