/*
 * Defines the view and presenter contract for a screen that lists track records. The presenter
 * reacts to filter choices (case type, time range, track type, selected people, a more-filter
 * dialog), paging and taps on media. It answers through the view's methods for counts, records,
 * dialogs and media playback. Refreshing and loading more both deliver records through
 * showTrackRecords, and the view's content, empty and error states are switched separately.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface AllTrackListContract {

    interface View extends BaseView {

        void flushBottomViewData(List<CommonBottomChooseModel> viewModels);

        void showSelectTime(List<FilterCommonBean> vmList);

        void setTimeText(String text);

        void setTrackText(String text);

        void stopRefreshOrLoadMore();

        /**
         * isLoadMore lets the view tell a further page from a fresh list, and trackCount is passed
         * together with the records.
         */
        void showTrackRecords(List<TrackListModel> trackList,boolean isLoadMore,int trackCount);

        /**
         * isEnableDealTrack arrives with the two customer counts, so the view decides from one
         * call whether the deal-track count applies.
         */
        void showCount(int customerCount,int customerDealCount,boolean isEnableDealTrack,int trackCount);

        /**
         * The view gets the organization and company-parameter helpers, the select type, the list
         * model and the current query body, so it can build the more-filter dialog from the
         * filters already in force.
         */
        void showSelectMoreDialog(NormalOrgUtils normalOrgUtils, CompanyParameterUtils companyParameterUtils, int selectType, AddressBookListModel listModel,SysTrackListBody trackQueryBean);

        void showContentView();

        void autoRefresh();

        void showErrorView();

        void showEmptyView();

        void showTrackTypeDialog(List<SectionModel> trackRecordTypeList);

        void playVideo(String url, String title, String path, String vid);

        void showVr(String url);

        void showTrackPhoto(List<String> urls, boolean haveVideo, boolean isAdditional);
    }

    interface Presenter extends IPresenter<View> {

        void setSelectTime(FilterCommonBean vm);

        void selectTime();

        /**
         * Both this method and onChooseRangeTimeScu return a boolean to the view, whose meaning
         * the implementing presenter decides.
         */
        boolean onCaseTypeChange(CommonBottomChooseModel model);

        void onSelectMoreClick();

        boolean onChooseRangeTimeScu(List<SelectDateModel> time);

        void setRequestBody(SysTrackListBody queryBean);

        /**
         * Receives the sections and regions picked in the selection dialog together in one call.
         */
        void onSelectType(List<SectionModel> selectTypeData, List<RegionModel> selectPeopleData);

        void loadMoreTrackRecord();

        void refreshTrackRecord();

        void onTrackTypeClick();

        /**
         * Exposes the track-type sections that the view needs for showTrackTypeDialog.
         */
        List<SectionModel> getTrackTypeList();

        int getCaseType();

        void onVideoClick(TrackListModel recordModel);

        void onPhotoClick(TrackListModel recordModel, boolean isAdditional);

        void onVrClick(TrackListModel recordModel);

        /**
         * Handles photo taps on an entrust record separately from onPhotoClick, which takes an
         * extra isAdditional flag.
         */
        void onEntrustPhotoClick(TrackListModel listModel);
    }
}
