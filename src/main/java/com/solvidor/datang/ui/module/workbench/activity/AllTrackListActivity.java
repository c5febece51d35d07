/*
 * Shows a paged list of track records that can be filtered by time, track type, case type and
 * further conditions, and leaves loading and filter state to an injected presenter. onCreate binds
 * views and connects the adapter's click streams and the pull-to-refresh layout to presenter
 * calls. The presenter drives the screen back through the View methods, which show records,
 * counts, status views and filter windows. Each filter window is built on first use and reused
 * afterwards. Filter choices go to the presenter, and some of them also call autoRefresh here so
 * the list reloads.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonBottomChooseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workbench.adapter.AllTrackListAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.AllTrackListContract;
import com.solvidor.datang.ui.module.workbench.presenter.AllTrackListPresenter;
import com.solvidor.datang.ui.module.workbench.widget.TrackListMoreDialog;
import com.solvidor.datang.ui.module.workbench.widget.TrackTypeDialog;
import com.solvidor.datang.ui.widget.CommonChooseBottomView;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述: 全部轨迹集合列表
 */
public class AllTrackListActivity extends FrameActivity implements AllTrackListContract.View{

    /**
     * Holds the case type, request body and track type list that this activity reads when it
     * routes clicks and resyncs dialogs.
     */
    @Presenter
    @Inject
    AllTrackListPresenter mPresenter;

    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.ccbv_choose)
    CommonChooseBottomView mCcbvChoose;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Injected adapter whose click streams are subscribed once in onCreate.
     */
    @Inject
    AllTrackListAdapter mAllTrackListAdapter;

    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.linear_select_type)
    LinearLayout mLinearSelectType;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;

    /**
     * Built on the first showSelectMoreDialog; later openings and case type changes only reload
     * its data through initData.
     */
    private TrackListMoreDialog mTrackListMoreDialog;
    /**
     * Built lazily by showDatePopWindow for picking a custom date range.
     */
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;

    /**
     * The returned intent carries no extras.
     */
    public static Intent navigateToAllTrackListActivity(Activity activity) {
        return new Intent(activity, AllTrackListActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_track_list);
        // Views must be bound before the recycler and refresh layout below are used.
        ButterKnife.bind(this);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(mAllTrackListAdapter);
        // Photo and deed clicks call onPhotoClick with false, the photo-entrust stream calls it
        // with true, and entrust clicks use a separate presenter method.
        mAllTrackListAdapter.getOnPhotoClick().subscribe(trackListModel -> mPresenter.onPhotoClick(trackListModel,false));
        mAllTrackListAdapter.getOnVideoClick().subscribe(trackListModel -> mPresenter.onVideoClick(trackListModel));
        mAllTrackListAdapter.getOnVrClick().subscribe(trackListModel -> mPresenter.onVrClick(trackListModel));
        mAllTrackListAdapter.getOnEntrustClick().subscribe(trackListModel -> mPresenter.onEntrustPhotoClick(trackListModel));
        mAllTrackListAdapter.getOnDeedClick().subscribe(trackListModel -> mPresenter.onPhotoClick(trackListModel,false));
        mAllTrackListAdapter.getOnPhotoEntrustClick().subscribe(trackListModel -> mPresenter.onPhotoClick(trackListModel,true));
        mAllTrackListAdapter.getOnItemClick().subscribe(trackListModel -> {
            // Case types 3 and 4 open customer details and every other type opens house details;
            // for example, caseType 2 goes to HouseDetailActivity. This matches showCount, where
            // types 3 and 4 count people (人) and types 1 and 2 count units (套).
            if (4 == mPresenter.getCaseType() || 3 == mPresenter.getCaseType()) {
                startActivity(CustomerDetailActivity.navigateToCustomerDetail(this,mPresenter.getCaseType(),
                        trackListModel.getCaseId()));
            } else {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this,mPresenter.getCaseType(),
                        trackListModel.getCaseId()));
            }
        });

        // Pulling down asks the presenter to restart the list and pulling up asks for the next
        // page; stopRefreshOrLoadMore ends the spinner.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreTrackRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshTrackRecord();
            }
        });
    }


    @OnClick({R.id.linear_select_more, R.id.linear_select_time_sort, R.id.linear_select_type})
    public void onViewClicked(View view) {
        // The time row opens the time filter, the type row opens the track type window and the
        // more row opens the extra-conditions dialog.
        switch (view.getId()){
            case R.id.linear_select_more:
                mPresenter.onSelectMoreClick();
                break;
            case R.id.linear_select_type:
                mPresenter.onTrackTypeClick();
                break;
            case R.id.linear_select_time_sort:
                mPresenter.selectTime();
                break;
        }
    }

    @Override
    public void showTrackPhoto(List<String> urlList, boolean isEntrust, boolean key) {
        // isEntrust is checked first, so when both flags are true the entrust title is used; the
        // three branches differ only in the viewer title, and each opens at image index 0.
        if (isEntrust) {
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, urlList, 0,"带看确认书"));
        } else if(key){
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, urlList, 0,"钥匙凭证"));
        }else {
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, urlList, 0,"图片查看"));
        }
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(this,videoUrl,location,narratorUser,uploadUser));
    }

    @Override
    public void showVr(String vrUrl) {
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(this,vrUrl));
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because this method does not track whether a refresh or a load-more
        // started.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showTrackRecords(List<TrackListModel> trackList, boolean isLoadMore, int caseType) {
        // Load-more appends the page, while a refresh replaces the whole list and also hands
        // caseType to the adapter.
        if (isLoadMore){
            mAllTrackListAdapter.addData(trackList);
        } else {
            mAllTrackListAdapter.flushData(trackList,caseType);
        }
    }

    private HouseCustomerCommonSelectWindow fitterPopupWindow;

    @Override
    public void showSelectTime(List<FilterCommonBean> filterCommonBeans) {
        // The window keeps the bean list it was built with, so later calls do not apply a new
        // filterCommonBeans.
        if (fitterPopupWindow == null){
            fitterPopupWindow = new HouseCustomerCommonSelectWindow(this,filterCommonBeans);
        }
        // The listener is set again on every call and replaces the previous one.
        fitterPopupWindow.setOnSelectValueListener(filterCommonBean -> {
            // The custom entry (自定义) with no upload value opens the date range picker instead of
            // setting a time on the presenter; the label shows the entry name in both branches.
            if (TextUtils.isEmpty(filterCommonBean.getUploadValue1()) && "自定义".equals(filterCommonBean.getName())){
                showDatePopWindow();
                mTvTime.setText(filterCommonBean.getName());
            } else {
                mPresenter.setSelectTime(filterCommonBean);
                mTvTime.setText(filterCommonBean.getName());
            }
        });
        fitterPopupWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void setTimeText(String time) {
        mTvTime.setText(time);
    }

    @Override
    public void showSelectMoreDialog(NormalOrgUtils normalOrgUtils, CompanyParameterUtils companyParameterUtils,
                                     int maxPermission, AddressBookListModel maxScopeModel, SysTrackListBody trackListBody) {
        // The first call builds the dialog with organization, permission and scope data and sends
        // its result to setRequestBody. Later calls only reload trackListBody, so the
        // organization, permission and scope values from the first call stay.
        if (mTrackListMoreDialog == null){
            mTrackListMoreDialog = new TrackListMoreDialog(this,normalOrgUtils,maxPermission,companyParameterUtils,
                    maxScopeModel,trackListBody);
            mTrackListMoreDialog.setOnSelectFilterLisenter(requestBody -> mPresenter.setRequestBody(requestBody));
        } else {
            mTrackListMoreDialog.initData(trackListBody);
        }
        mTrackListMoreDialog.show();
    }

    private TrackTypeDialog mTrackTypeDialog;

    @Override
    public void showTrackTypeDialog(List<SectionModel> list) {
        // The type list is loaded only when the dialog is created; after that, flushBottomViewData
        // reloads it when the case type changes.
        if (mTrackTypeDialog == null){
            mTrackTypeDialog = new TrackTypeDialog(this);
            mTrackTypeDialog.initData(list,mPresenter.getCaseType());
        }
       // The listener is replaced on each showing; it passes the chosen and full lists to the
       // presenter and then closes the window.
       mTrackTypeDialog.setSelectedTrackListener((selectedList, allList) -> {
           mPresenter.onSelectType(selectedList,allList);
           mTrackTypeDialog.dismiss();
       });

        mTrackTypeDialog.showAsDropDown(mLinearSelectType);
    }

    @Override
    public void setTrackText(String trackText) {
        mTvType.setText(trackText);
    }

    @Override
    public void flushBottomViewData(List<CommonBottomChooseModel> chooseBottomViews) {
        mCcbvChoose.flushData(chooseBottomViews);
        mCcbvChoose.setOnCheckedChangeListener(model -> {
            // Only when the presenter reports the change as applied does this clear the user
            // filter, resync any built dialogs and reload the list.
            if (mPresenter.onCaseTypeChange(model)) {
                if (mPresenter.getTrackListBody()!=null){
                    // Drops the user filter from the request body so the query for the new case
                    // type is not limited to the previously chosen user.
                    mPresenter.getTrackListBody().setUserId(null);
                }
                if (mTrackListMoreDialog != null) {
                    mTrackListMoreDialog.initData(mPresenter.getTrackListBody());
                    mTrackListMoreDialog.initUser();
                }
                if (mTrackTypeDialog != null){
                    mTrackTypeDialog.initData(mPresenter.getTrackTypeList(),mPresenter.getCaseType());
                }
                autoRefresh();
            }
        });
    }

    @Override
    public void showCount(int count, int total, boolean isLoadMore, int caseType) {
        if (isLoadMore) {
            // Load-more shows the grand total. For example, total 25 gives "共 25 条", and the span
            // from 2 to 2+2=4 colors exactly the digits "25" after the two-character prefix.
            if (total > 0){
                mTvCount.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(String.format("共 %s 条", total));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.highlightColorPrimary)),
                        2, String.valueOf(total).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvCount.setText(spannableString);
            } else {
                mTvCount.setVisibility(View.GONE);
            }
        } else {
            // A refresh shows the page count with a case-type label. For example, caseType 1 and
            // count 12 give "出售 12 套", and the span from 3 to 2+3=5 colors the digits after the
            // three-character prefix.
            if (count > 0){
                mTvCount.setVisibility(View.VISIBLE);
                String text = "";
                switch (caseType) {
                    case 1:
                        text = String.format("出售 %s 套", count);
                        break;
                    case 2:
                        text = String.format("出租 %s 套", count);
                        break;
                    case 3:
                        text = String.format("求购 %s 人", count);
                        break;
                    case 4:
                        text = String.format("求租 %s 人", count);
                        break;
                }
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.highlightColorPrimary)),
                        3, String.valueOf(count).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvCount.setText(spannableString);
            } else {
                mTvCount.setVisibility(View.GONE);
            }
        }
    }

    private void showDatePopWindow() {
        // Does nothing when views are not bound, which shows as a null mLayoutStatus.
        if (mLayoutStatus != null) {
            if (mCommonSelectCalendarPopWindow == null) {
                mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(this, true, true);
                mCommonSelectCalendarPopWindow.setOnSelectDateListener(selectDate -> {
                    // The window stays open when the selection is empty or the presenter rejects
                    // the range; only an accepted range closes it and triggers a reload.
                    if (!selectDate.isEmpty() && mPresenter.onChooseRangeTimeScu(selectDate)) {
                        mCommonSelectCalendarPopWindow.dismiss();
                        autoRefresh();
                    }
                });
            }
            // Clears the previous selection before each showing, so the picker always starts
            // empty.
            mCommonSelectCalendarPopWindow.setChooseTime(null, null);
            mCommonSelectCalendarPopWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            // Set again on every showing; whenever the window closes, it resets the time label's
            // arrow icon.
            mCommonSelectCalendarPopWindow.setOnDismissListener(() -> {
                if (mTvTime != null) {
                    mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
                }
            });
        }
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network view reloads the list through autoRefresh.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener((view) -> autoRefresh());
        }
    }
}
