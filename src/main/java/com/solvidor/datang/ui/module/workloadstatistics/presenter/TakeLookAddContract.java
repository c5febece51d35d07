/*
 * Declares the presenter and view sides of a paged statistics list with a customer-type switch.
 * The view drives the presenter through type switching, refresh, load more and photo or video taps
 * on a row, and can ask which case type is active. The presenter answers through the view: it
 * supplies rows, switches between content, empty and error states, and hands over media, labels
 * and the top text.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;

import java.util.List;

public interface TakeLookAddContract {

    /**
     * The IPresenter bound ties this presenter to the View declared below.
     */
    interface Presenter extends IPresenter<View> {
        void onClickSelectedCustomerType();

        void onChooseType(String selectText);

        void loadMoreData();

        void refreshData();

        /**
         * Media taps pass both the tapped child entry and the parent row that holds it.
         */
        void onPhotoClick(StatisticsRankDetailDkItemChildModel childModel, StatisticsRankDetailDkItemModel parentModel);

        void onVideoClick(StatisticsRankDetailDkItemChildModel childModel, StatisticsRankDetailDkItemModel parentModel);

        int getCaseType();
    }

    interface View extends BaseView{
        void showData(List<StatisticsRankDetailDkItemModel> list);
        /**
         * The empty state takes its message text and the onlySelf flag from the presenter.
         */
        void showEmptyView(String textTips, boolean onlySelf);
        void showErrorView();
        void stopRefreshOrLoadMore();
        void showNetWorkError(Throwable e);
        void showChooseDialog(final String title,  List<String> textList);
        void showContentView();

        void setChooseText(String text);

        /**
         * Lets the presenter ask the view to start a refresh.
         */
        void autoRefresh();
        void showTrackPhoto(List<String> urlList);
        void playVideo( String videoUrl, String location, String narratorUser, String uploadUser);

        void showTopText(String s);
        void setNumText(String tips);
    }
}
