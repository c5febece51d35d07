/*
 * View and Presenter contract for a paged list of RecReadDataModel items with actions on each
 * item. The presenter handles paging, reading, praising, deleting comments, attention and
 * recommendation changes, and also receives the host's activity results. Besides full-list
 * display, the view takes updates aimed at single items: refreshing a praise count, removing an
 * entry, changing a read count, or updating attention and recommendation state.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.DelDycModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;

import java.util.List;

public interface RecommendedReadContract {
    interface View extends BaseView {

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

        /**
         * Along with the rows, the view receives a boolean flag and a WorkCircleShowBtnModel, both
         * passed through unchanged by this contract.
         */
        void showData(List<RecReadDataModel> models, boolean timeKey, WorkCircleShowBtnModel mShowBtnModel);

        void navigateToReadDetail(String workId);

        /**
         * Updates attention state for a whole list of user ids at once, all set to the same status
         * value.
         */
        void notifyAttention(List<Integer> userIds, int status);

        void startAnimation(int circlePosition);

        void autoRefreshData();

        /**
         * Recommendation changes carry both a deleted flag and a checked flag, matching the two
         * booleans of setRecomRead.
         */
        void notifyRecommend(Integer recommendId, boolean isDeleted, boolean checked);


        /**
         * 点赞/取消赞某一个条目
         *
         * @param id
         * @param praiseNum
         */
        void refreshSomeoneItem(String id, int praiseNum, boolean praised, int position);

        /**
         * 删除某一个条目
         *
         * @param id
         */
        void removeSomeoneItem(String id);

        /**
         * 改变阅读量
         *
         * @param id
         * @param readNum
         */
        void changeReadNum(String id, String readNum);


    }

    interface Presenter extends IPresenter<View> {

        boolean onlyPlatfrom();

        boolean hasTerracePermiss();

        void initData();

        void loadMoreData();

        void refreshData();

        void setRecomRead(Integer workId, RecReadDataModel model, boolean isDeleted, boolean checked);

        RecommendedReadRequestBody getRequestModel();

        /**
         * Has the same parameter order as an Activity's result callback, so the host can forward
         * its results directly.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onClickRead(String workId);

        void cancelAttention(int circlePosition, int userId, int status);

        /**
         * Takes the current praised state, the list position and the dynamic's id, plus an extra
         * boolean.
         */
        void praiseDynamic(boolean praised,int position, String dynamicId, boolean b);

        void deleteComment(DelDycModel delCommentModel);
        /**
         * 查看权限的文字描述
         */
        String getRangeTypeText();

        boolean onlyCom();
    }
}
