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

import java.util.List;

/**
 * MVP contract for the work circle message list. The Presenter is attached to the View through
 * IPresenter and drives the View through these callbacks.
 */
public interface MessageListContract {
    interface View extends BaseView {

        void toUserInfoActivity(String userId, int collectType);

        /**
         * 封面刷新封面
         */
        void changeTopBg(String path);

        /**
         * 检查视频播放状态
         */
        void checkVideoPlay();

        /**
         * 刷新当前item的动态
         *
         * @param lastVisibleItem
         */
        void refreshSomeoneItem(int lastVisibleItem);

        void addOrReplyComment(CommentConfig commentConfig, CommentListItemModel commentListItemModel);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void deleteComment(String message, int position);

        void showErrorView();

        void finishActivity();

        void showEmptyView(int MyMessageEmptyType);

        void delDynamic(String workId, int position);

        void notifyFavorite(DzListModel model, int position, boolean isSelect);

        /**
         * Position is a boxed Integer here, unlike the int positions elsewhere in this contract.
         */
        void notifyItemRemoved(Integer position);

        void autoRefresh();

        void notifyRecommend(Integer position, boolean isSelectRecommend);

        void notifyDynamicByPosition(int position);

        //修改数量
        void changeReadNum(String workId, String readNum);

        void navigateToSystemAlbum(int REQUEST_SYSTEM_ALBUM);

        void startAnimation(int position, android.view.View shadow);

        void onLoadData(RecommendedReadModel model);

        /**
         * Overload for the case with a recommend user photo model but no latest unread message
         * model.
         */
        void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels,
                      int isMax, RecommendUserPhotoModel userPhotoModel, String rangeTypeText, String str);

        /**
         * Overload for the case with both a latest unread message model and a recommend user photo
         * model. Its argument order differs from the shorter form, so pass both models in their
         * listed places.
         */
        void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels,
                      int isMax, LatestUnreadMsgModel model, RecommendUserPhotoModel userPhotoModel, String rangeTypeText, String str);

        /**
         * Overload for the case with neither model. The other parameters keep the same order as in
         * the two overloads above.
         */
        void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels, int isMax, String rangeTypeText, String str);

        void showLastUnReadView(LatestUnreadMsgModel latestUnreadlistBeans);

        void navigateToReadDetail(String str);

        void showLastUnReadAndRecommendView(LatestUnreadMsgModel model, RecommendUserPhotoModel userPhotoModel);

        void showContentView();

        void stopRefreshOrLoadMore();

        void showRecommendList(RecommendUserPhotoModel adviserAndTrackListModle);

        //设置菜单是否可选
        void changeMenu(int REQUEST_ADD_CIRCLE);
    }


    /**
     * The Presenter is called by the View. Methods that return values, such as getName,
     * getRangeTypeText and getType, are read directly by the View when it draws.
     */
    interface Presenter extends IPresenter<View> {

        void isEmployeeDimission(String userId, int type, int rangeType);

        void sendMessage(String content, CommentConfig commentConfig);

        void praiseDynamic(boolean isFavorite, RecReadDataModel recReadDataModel, int position, android.view.View shadow);

        void getRecommendationMsg();

        void deleteComment( CommentListItemModel commentListItemModel, int position);
        //获取个人信息
        String getName();

        void onRequestPermissionsResult();

        void onChoosePhotoFromAlbum();

        void onSelectPhotoFromAlbum(List<Uri> data);

        void onReadFlag(String[] readModels, int position, boolean isReadNum);

        void setRecomRead(Integer position, RecReadDataModel recReadDataModel, boolean isRecommend, boolean isRead);

        void delDynamic(String workId, int position);

        void refreshData();

        void onMenu();

        void loadMoreData();

        void onClickRead(String id, boolean isCompany);

        //设置悬浮球文案
        String getRangeTypeText();

        boolean onlyPlatfrom();

        boolean onlyCom();

        ArchiveModel getArchiveModel();

        int getType();

        boolean hasTerracePermiss();
    }

}
