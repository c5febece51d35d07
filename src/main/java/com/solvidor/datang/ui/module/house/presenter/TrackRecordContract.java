/*
 * Declares how a track-record list screen and its presenter talk to each other. The Presenter
 * handles refresh, paging, filtering, the track module and date choices, and taps on items,
 * photos, videos and VR. The View shows the records, the loading, empty and error states, and
 * filter text, and opens the related customer, house or media screens. IPresenter ties a presenter
 * to this View type, and each user action enters through a Presenter method and returns through
 * View calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseTrackFilterEnum;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;

import java.util.ArrayList;
import java.util.List;

public interface TrackRecordContract {
    interface Presenter extends IPresenter<View> {
        /**
         * Refresh and load-more both end in showTrackRecords. Its isPullRefresh flag tells the
         * View whether to replace the list or append to it, and hasReachedMax tells it whether
         * more pages remain.
         */
        void refreshTrackRecord();

        void loadMoreTrackRecord();

        void onClickFilterTrack(BeanModel beanModel);

        void onCustomerClick(TrackListModel trackModel);

        void onHouseClick(TrackListModel trackModel);

        void onEntrustPhotoClick(TrackListModel trackModel);

        /**
         * isRead travels on to showTrackPhoto, which also receives an isVideo flag for the same
         * photo viewer.
         */
        void onPhotoClick(TrackListModel trackModel, boolean isRead);

        void onTopClick(TrackListModel trackModel);

        /**
         * Shares its name with View.setTrackModule. The View version also takes the list of
         * choices and the selected index, so the presenter can redraw the module selector.
         */
        void setTrackModule(HouseTrackFilterEnum moduleEnum);

        /**
         * The selected date and position are plain setters; any reload they lead to happens inside
         * the presenter.
         */
        void setSelectDate(String date);

        void setSelectPosition(int position);

        void onHouseTrackCustomerClick(TrackListModel trackModel);

        void lookPrivateInfo(TrackListModel trackModel);

        void onVideoClick(TrackListModel trackModel);

        void onVrClick(TrackListModel trackModel);
    }

    interface View extends BaseView {
        void showNetWorkError(Throwable error);

        void setTrackModule(HouseTrackFilterEnum type, List<HouseTrackFilterEnum> trackTypeList, int selectTrackModule);

        void setFilterText(String filterText);

        /**
         * hasReachedMax tells the View to stop offering load-more, and isPullRefresh tells it to
         * replace rather than append.
         */
        void showTrackRecords(List<TrackListModel> trackList, boolean hasReachedMax, boolean isPullRefresh);

        void refreshTrackList(List<TrackListModel> dataList);

        /**
         * Ends the pull-refresh or load-more indicator; it is separate from showTrackRecords so a
         * failed load can also stop it.
         */
        void stopRefreshOrLoadMore();

        void showContentView();

        void showEmptyView();

        void showErrorView();

        void navigateWithTrackForCustomer(CustomerInfoModel customerInfoModel, TrackTypeEnum trackType);

        void navigateWithTrackForCustomerLook(CustomerInfoModel customerInfoModel);

        /**
         * houseType and toLookSize are plain ints passed on to the next screen with the house
         * detail.
         */
        void navigateWithTrackForHouse(HouseDetailModel houseDetail, int houseType, int toLookSize);

        void showTrackPhoto(List<String> trackPhotoList, boolean isRead, boolean isVideo);

        void playVideo(String id,String imageUrl, String title, String url);

        void showVr(String url);

        void navigateToCustomer(TrackListModel trackModel);

        void navigateToCustomerFromHouseTrack(TrackListModel trackModel);

        void navigateToHouse(TrackListModel trackModel);

        void hideBtnTrackTypeFilter();

        /**
         * count and showTab travel with the filter chip list so the View can set its tab header
         * from the same call.
         */
        void showFlowData(ArrayList<BeanModel> flowList, int count, boolean showTab);

        void onShare(TakeLookShareModel shareModel);

        void hideTvType();

        void navigateRemindReedit(TrackListModel trackModel, CustomerInfoModel customerInfoModel, TrackTypeEnum trackType);
    }
}
