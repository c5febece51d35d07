/*
 * Declares the two sides of a model-view-presenter pair for a feed screen whose entries can be
 * deleted, commented on, praised, marked as read and filtered. View holds the callbacks the screen
 * implements: rendering data, switching between content, error and empty states, updating single
 * rows and navigating away. Presenter holds the actions the screen forwards to it. Presenter
 * extends IPresenter parameterized on this View, which ties a presenter to this contract's view.
 * The interfaces fix only signatures, not call order or threading.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.model.CommentConfig;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;

import java.util.List;

/**
 * Keeps View and Presenter nested together, so a change to one side's signatures sits next to the
 * other side it must match.
 */
public interface LeagueMessageListContract {
    /**
     * Implemented by the screen; a presenter pushes its results through these methods in addition
     * to whatever BaseView declares.
     */
    interface View extends BaseView {
        void changeTopBg(String url);

        /**
         * The three showData overloads differ only in which optional models they carry. This one
         * takes both the latest-unread model and the recommended-photo model, the next drops the
         * unread model, and the last drops both. An implementer has to handle all three, since a
         * caller may use any of them.
         */
        void showData(List<RecReadDataModel> recReadDataModelList,
                              ArchiveModel archiveModel,
                              String title,
                              UsersListModel cacheMember,
                              int click_position,
                              LatestUnreadMsgModel latestUnreadMsgModel,
                              RecommendUserPhotoModel recommendUserPhotoModel,
                              WorkCircleShowBtnModel workCircleShowBtnModel,
                              int filterBody,
                              boolean isOnlyPlatform);
        void showData(List<RecReadDataModel> recReadDataModelList,
                              ArchiveModel archiveModel,
                              String title,
                              UsersListModel cacheMember,
                              int click_position,
                              RecommendUserPhotoModel recommendUserPhotoModel,
                              WorkCircleShowBtnModel workCircleShowBtnModel,
                              int filterBody,
                              boolean isOnlyPlatform);
        void showData(List<RecReadDataModel> recReadDataModelList,
                              ArchiveModel archiveModel,
                              String title,
                              UsersListModel cacheMember,
                              int click_position,
                              WorkCircleShowBtnModel workCircleShowBtnModel,
                              int filterBody,
                              boolean isOnlyPlatform);

        void changeReadNum(String myRead,String oncePopular);


        void showContentView();

        void showErrorView();

        /**
         * Of the three state switches, only showEmptyView takes a click position, as showData
         * does, so the empty state can depend on which selection produced no rows.
         */
        void showEmptyView(int clickPosition);

        void stopRefreshOrLoadMore();
        /**
         * 删除动态
         */
        void delDynamic(String dynamicId,int position);

        void deleteComment(String commentId,int position);

        /**
         * 添加或回复评论
         * @param mCommentConfig
         * @param object
         */
        void addOrReplyComment(CommentConfig mCommentConfig,CommentListItemModel object);

         /**
         * 选择系统相册照片
         */
        void navigateToSystemAlbum(int requestCode);
        //显示最新未读消息与推荐用户头像
        void showLastUnReadAndRecommendView(LatestUnreadMsgModel latestUnreadMsgModel, RecommendUserPhotoModel recommendUserPhotoCount, int size) ;

        /**
         * The Integer parameter is boxed, so Java allows a caller to pass null here, unlike an
         * int.
         */
        void notifyRecommend(Integer integer, boolean b);

        /**
         * The type is written as android.view.View because, inside this interface, the plain name
         * View refers to LeagueMessageListContract.View itself.
         */
        void startAnimation(int mOpinionRecomUnReadCount, android.view.View llLastUnread);

        void notifyAttention(List<Integer> companyDept,int type);

        void finishActivity();

        void showCompanyAndDept(WorkCircleShowBtnModel workCircleShowBtnModel);

        void notifyFavorite( DzListModel dzListModel, int position,boolean isFavorite);

        void autoRefresh();

        void notifyRecommendData(RecommendUserPhotoModel recommendUserPhotoModel,int getErrorDataType);

        void navigateToReadDetail(String readUrl);

        void notifyDynamicByPosition(int position);

        void onLoadData(RecommendedReadModel recommendedReadModel);

        void toUserInfoActivity(String employeeId, int clickPosition);
    }

    /**
     * The type argument of IPresenter ties any presenter to this contract's View.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * initData, refreshData and loadMoreData are declared as separate entry points, so each
         * implementation decides for itself how a first load, a refresh and a further page differ.
         */
        void initData();

        /**
         * 删除动态
         * @param circleId
         */
        void delDynamic(String circleId,int position);

        void refreshData();

        void loadMoreData();

        /**
         * The final modifier on a parameter of an interface method does not bind implementers;
         * each implementation chooses its own modifiers.
         */
        void deleteComment(CommentListItemModel commentBean,final int circlePosition);

        void sendMessage(String content, CommentConfig commentConfig);

        boolean hasTerracePermiss();

        /**
         * 返回相册选中的照片
         *
         * @param mSelected
         */
        void onSelectPhotoFromAlbum(List<Uri> mSelected);

        void onChoosePhotoFromAlbum();

        void setFilterBody(int filterType);

        int getFilterType();

        boolean onlyCom();
        boolean onlyPlatfrom();

        String getRangeTypeText();

        /**
         * companyId is a boxed Integer here but a plain int in cancelAttention, so only this
         * method's callers can pass null.
         */
        void setRecomRead(Integer companyId, RecReadDataModel recReadDataModel, boolean attentionFlag, boolean b);


        void cancelAttention(int companyId,int dimssionCount,int type);

        void onClickRead(String url);

        /**
         * Takes an array of ids, so a single call can report several entries at once, together
         * with one readTime for all of them.
         */
        void onReadFlag(String[] readIds, int readTime, boolean isRecommend);
        /**
         * 检测用户是否在职接口
         * @param uid
         */
        void isEmployeeDimission(String uid, int clickPosition,int type);

        /**
         * 点赞动态
         * @param isPraise
         * @param recImsgModel
         * @param position
         * @param addMagicView
         */
        void praiseDynamic(boolean isPraise, RecReadDataModel recImsgModel, int position,android.view.View addMagicView);

        int getType();
    }

}
