/*
 * Declares the two sides of the voice-log screen. The presenter pushes list data, loading states,
 * filter and label text, and playback commands into View. The screen forwards refreshes, filter
 * clicks, returned Intent results and play clicks to Presenter. The presenter also exposes its
 * current scope value and request body for the view to read.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.VoiceLogRequestBody;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;

import java.util.List;

public interface VoiceLogContract {
    interface View extends BaseView {

        void showData(List<VoiceLogResultItemModel> list);

        void stopRefreshOrLoadMore();

        void showErrorView();

        void showEmptyView();

        void showContentView();
        /**
         * 显示筛选框
         */
        void showSelectWindow(List<FilterCommonBean> filterBeanList);

        /**
         * 跳转到搜索选择列表界面
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel bean);

        void setEmployeeText(String name);

        void setTimedText(String format);

        void setScopeText(String name);

        void setChooseDrawable(int resId);

        void autoRefreshData();

        void dismissSelectCalendarPopWindow();

        void playVoice();

        void stopPlayVoice();

        void releaseMedia();
    }

    /**
     * Bound to this contract's View through IPresenter's type parameter, so an implementation
     * works against these view methods rather than a generic BaseView.
     */
    interface Presenter extends IPresenter<VoiceLogContract.View> {
        void initData();

        void loadMoreData();

        void refreshData();

        void selectWindow();

        /**
         * 点击范围
         */
        void onClickScope();

        /**
         * 跳转到搜索人员界面
         */
        void onIntentEmployee(Intent data);

        /**
         * Receives the raw Intent handed back to the screen; the view passes the result through
         * and leaves reading its extras to the presenter.
         */
        void onIntentScope(Intent data);

        void setDateFlag(String dateFlag);

        void onClickSelectedFilterType();

        /**
         * 选择自定义时间
         */
        void onChooseRangeTimeScu(List<SelectDateModel> list);

        void clickPlayVoice(int out, int in, int audioTime);

        int getScopeValue();

        /**
         * Lets the view read the presenter's current query state; whether the view gets a shared
         * object or a copy is up to the implementation.
         */
        VoiceLogRequestBody getRequestModel();
    }
}
