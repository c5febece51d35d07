/*
 * Shows a list of follow-up records for one house, one customer, or a case type and date, and acts
 * as the View side of a presenter contract. The newInstance factories pack the arguments. The
 * injected presenter does the loading and calls back into the view methods here to fill the
 * adapter, to switch the status layout between content, empty and no-network states, to draw the
 * flow chart and to open other screens. Every resume and every un-hide starts a refresh.
 * Pull-to-refresh and load-more go to the presenter. Adapter click streams are passed to the
 * presenter or handled here.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseTrackFilterEnum;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.customer.activity.TrackTakeLookActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEvaluateActivity;
import com.solvidor.datang.ui.module.house.adapter.TrackRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackRecordContract;
import com.solvidor.datang.ui.module.house.presenter.TrackRecordPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseTrackFilterDialog;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源跟进记录
 */

public class TrackRecordFragment extends FrameFragment implements TrackRecordContract.View {

    /**
     * Bundle keys shared by the factory methods, which fill a different subset of them each.
     */
    public static final String ARGS_HOUSE = "args_house";//房源信息
    public static final String ARGS_CUST = "args_cust";//客源信息
    public static final String ARGS_CASE_TYPE = "args_case_type";//案件类型
    public static final String ARGS_IS_MY_TRACK = "args_is_my_track";//本案源是否属于本人
    public static final String ARGS_SELECT_WORK_TYPE = "args_select_work_type";//跟进类型
    public static final String ARGS_SELECT_DATE = "args_select_date";//选择日期
    /**
     * Request codes for startActivityForResult. The house-side navigation below passes
     * REQUSCODE_HOUSESURVEY for track types 1, 4 and 5, and REQUSCODE_NULLLOOK and
     * REQUSCODE_COOPERATION for types 2 and 6.
     */
    public static final int REQUSCODE_HOUSESURVEY = 4;//写房源实勘记录
    public static final int REQUSCODE_NULLLOOK = 5;//空看
    public static final int REQUSCODE_COOPERATION = 6;//合作
    public static final int REQUSCODE_BARGAINPRICE = 7;//议价带看
    public static final int REQUSCODE_RESERVE = 8;//预定跟进
    /**
     * The single request code for every customer-side launch: writing a customer track, take-look,
     * and re-editing a reminder.
     */
    private final int REQUSCODE_CUSTOMSURVEY = 9;//客源实勘记录

    /**
     * Injected into this field by the members injector, and set on the RecyclerView in
     * onViewCreated.
     */
    @Inject
    TrackRecordAdapter mTrackRecordAdapter;
    /**
     * Holds the adapter whose click streams are already subscribed. onViewCreated compares it by
     * identity so that the same adapter is not subscribed twice.
     */
    private TrackRecordAdapter mSubscribedAdapter;//已订阅点击事件的适配器

    @BindView(R.id.fcv_flow)
    FlowChartView mFcvFlow;


    @BindView(R.id.recycler_house_track_record)
    RecyclerView mRecyclerTrackRecord;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.ibtn_track_type_filter)
    ImageButton mIbtnTrackTypeFilter;
    @BindView(R.id.lin_track_type)
    LinearLayout mLinTrackType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    private View mErrorView;//错误视图
    private final RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    /**
     * Receives every user action and load request, and reports back through the View methods of
     * this fragment.
     */
    @Presenter
    @Inject
    TrackRecordPresenter mTrackRecordPresenter;

    @Inject
    ShareUtils mShareUtils;
    /**
     * A new dialog is stored here each time the filter is opened, so it always refers to the most
     * recent dialog.
     */
    private HouseTrackFilterDialog mHouseTrackFilterDialog;

    public TrackRecordFragment() {

    }


    /**
     * Puts only the case type, the ownership flag and the date into the arguments, with no house
     * or customer parcelable.
     */
    public static TrackRecordFragment newInstance(@NonNull int caseType, boolean isMyTrack, String selectedDate) {
        TrackRecordFragment fragment = new TrackRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putBoolean(ARGS_IS_MY_TRACK, isMyTrack);
        bundle.putString(ARGS_SELECT_DATE, selectedDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the house parcelable, the ownership flag and a preselected work type into the
     * arguments. No case type or date is stored.
     */
    public static TrackRecordFragment newInstance(@NonNull HouseDetailModel houseDetailModel, boolean isMyTrack, int selectedWorkType) {
        TrackRecordFragment fragment = new TrackRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_HOUSE, houseDetailModel);
        bundle.putBoolean(ARGS_IS_MY_TRACK, isMyTrack);
        bundle.putInt(ARGS_SELECT_WORK_TYPE, selectedWorkType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the customer parcelable and the ownership flag into the arguments, with no preselected
     * work type.
     */
    public static TrackRecordFragment newInstance(@NonNull CustomerInfoModel customerInfoModel, boolean isMyTrack) {
        TrackRecordFragment fragment = new TrackRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_CUST, customerInfoModel);
        bundle.putBoolean(ARGS_IS_MY_TRACK, isMyTrack);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The same as the customer factory above, but it also stores a preselected work type.
     */
    public static TrackRecordFragment newInstance(@NonNull CustomerInfoModel customerInfoModel, boolean isMyTrack, int selectedWorkType) {
        TrackRecordFragment fragment = new TrackRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_CUST, customerInfoModel);
        bundle.putBoolean(ARGS_IS_MY_TRACK, isMyTrack);
        bundle.putInt(ARGS_SELECT_WORK_TYPE, selectedWorkType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Forwards the date to the presenter without reloading, so the new date shows up on the next
     * refresh.
     */
    public void setSelectDate(String date) {
        mTrackRecordPresenter.setSelectDate(date);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_track_record, container, false);
    }


    /**
     * Passing false to onHiddenChanged makes every resume refresh the list, the same as when a
     * hidden fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.onHiddenChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the shown state reloads. Hiding the fragment only updates the base class.
        if (!hidden) {
            mTrackRecordPresenter.refreshTrackRecord();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the presenter how to set up the filter button before the list is wired up. The
        // presenter may answer by calling hideBtnTrackTypeFilter or setFilterText.
        mTrackRecordPresenter.initFilterBtn();
        mRecyclerTrackRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerTrackRecord.setAdapter(mTrackRecordAdapter);

        // Pull-down refreshes and pull-up loads the next page. The presenter must later call
        // stopRefreshOrLoadMore to end either animation.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mTrackRecordPresenter.loadMoreTrackRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mTrackRecordPresenter.refreshTrackRecord();
            }
        });

        // These subscriptions are made once per adapter instance. Each click type is handed to
        // the presenter or opens a screen directly.
        if (mSubscribedAdapter == mTrackRecordAdapter) {
            return;
        }
        mSubscribedAdapter = mTrackRecordAdapter;
        mTrackRecordAdapter.getOnDetailClick().subscribe((TrackListModel trackListModel) -> {
            // Opens the detail screen by the record's case type: 1 and 2 open a house detail and 3
            // and 4 open a customer detail, each with the case id. Any other number does nothing,
            // and a case type that is not a whole number makes Integer.parseInt throw.
            switch (Integer.parseInt(trackListModel.getCaseType())) {
                case 1:
                case 2:
                    startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCaseId()));
                    break;
                case 3:
                case 4:
                    startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(), Integer.parseInt(trackListModel.getCaseType()), trackListModel.getCaseId()));
                    break;
            }
        });
        //点看房凭证
        mTrackRecordAdapter.getOnPhotoClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onPhotoClick(trackListModel, false));
        //点委托文件
        mTrackRecordAdapter.getonPhotoEntrustClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onPhotoClick(trackListModel, true));
        //点视频
        mTrackRecordAdapter.getOnVideoClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onVideoClick(trackListModel));
        //点VR图
        mTrackRecordAdapter.getOnVrClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onVrClick(trackListModel));
        //点房源标记
        mTrackRecordAdapter.getOnHouseClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onHouseClick(trackListModel));
        //点客源标记
        mTrackRecordAdapter.getOnCustomerClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onCustomerClick(trackListModel));
        //点房源跟进中的客源
        mTrackRecordAdapter.getOnHouseTrackCustomerClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onHouseTrackCustomerClick(trackListModel));
        //点委托标记
        mTrackRecordAdapter.getOnEntrustClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onEntrustPhotoClick(trackListModel));
        //点产证标记
        mTrackRecordAdapter.getOnDeedClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onPhotoClick(trackListModel, false));
        //点带看安排置顶
        mTrackRecordAdapter.getOnTopClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onTopClick(trackListModel));
        //点带看安排查看隐私
        mTrackRecordAdapter.getLookPrivateInfoClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.lookPrivateInfo(trackListModel));
        // 分享链接
        mTrackRecordAdapter.getOnRemindShareClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onRemindShareClick(trackListModel));
        //重新编辑
        mTrackRecordAdapter.getOnRemindReEditClick().subscribe((TrackListModel trackListModel) -> mTrackRecordPresenter.onRemindReEditClick(trackListModel));
    }

    @OnClick(R.id.ibtn_track_type_filter)
    void selectedTrackType() {
        mTrackRecordPresenter.onClickSelectedTrackType();
    }

    /**
     * Creates a new filter dialog, shows it, and then marks the current position in it.
     */
    private void showTrackFilterDialog(int selectPosition, List<HouseTrackFilterEnum> houseTrackFilterEnums) {
        mHouseTrackFilterDialog = new HouseTrackFilterDialog(getContext(), houseTrackFilterEnums);
        mHouseTrackFilterDialog.show();
        mHouseTrackFilterDialog.setSelectedItem(selectPosition);
        // Each selection updates the label, hands the chosen filter and its list index to the
        // presenter, and closes the dialog if it is still open.
        mHouseTrackFilterDialog.getSelectedTrackFilterSubject().subscribe(trackModule -> {
            //显示筛选类型内容
            mTvType.setVisibility(View.VISIBLE);
            String name = trackModule.getName();
            // Shows only the first two characters of the name: a name four characters long shows
            // its first two. A null name, or one shorter than two, leaves the old text as it is.
            if (name != null && name.length() >= 2) {
                mTvType.setText(name.substring(0, 2));
            }
            mTrackRecordPresenter.setTrackModule(trackModule);
            // indexOf gives -1 if the chosen item is not in the list that was passed in.
            mTrackRecordPresenter.setSelectPosition(houseTrackFilterEnums.indexOf(trackModule));
            if (mHouseTrackFilterDialog.isShowing()) {
                mHouseTrackFilterDialog.dismiss();
            }
        });
    }

    @Override
    public void showTrackRecords(List<TrackListModel> lists, boolean canEdit, boolean isHouseTrack) {
        // Replaces the adapter's data and passes on the edit permission and the house-or-customer
        // mode that the adapter uses for its rows.
        mTrackRecordAdapter.setData(lists, canEdit, isHouseTrack);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both calls are made so that whichever gesture started the load ends its animation.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetWorkError(Throwable e) {
        // Skips all work when the status layout is not bound.
        if (mLayoutStatus != null) {
            // Uses the empty state, then replaces its text with the message the host activity
            // builds from the exception.
            mLayoutStatus.showEmpty();
            TextView tvError = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
            if (tvError != null) {
                // The host activity must be a FrameActivity, or this cast throws
                // ClassCastException.
                tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area starts a new refresh through the presenter.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> mTrackRecordPresenter.refreshTrackRecord());
        }
    }

    @Override
    public void refreshTrackList(List<TrackListModel> trackList) {
        mTrackRecordAdapter.refresh(trackList);
    }

    @Override
    public void setFilterText(String name) {
        mTvType.setText(name);
    }

    @Override
    public void showFlowData(ArrayList<BeanModel> beanModelList, int caseType, boolean showFlowData) {
        // The chart is visible only when the list has items and the flag is true. Even when the
        // flag hides it, a non-empty list is still given to the chart below.
        mFcvFlow.setVisibility(Lists.notEmpty(beanModelList) && showFlowData
                ? View.VISIBLE : View.GONE);
        if (beanModelList.size() > 0) {
            mFcvFlow.setCountColor(R.color.color_3396fb);
            mFcvFlow.setListData(beanModelList, caseType);
            // Tapping a chart node asks the presenter to filter the records by that node.
            mFcvFlow.setFlowOnClickListener((BeanModel beanModel) -> mTrackRecordPresenter.onClickFilterTrack(beanModel));
        }
    }

    @Override
    public void navigateWithTrackForHouse(HouseDetailModel houseDetailModel, int trackType, int caseType) {
        // Chooses the house-side screen by track type: 1 for a field survey, 2 for the evaluate
        // screen, 3 only shows a toast because take-look is added from the customer side, 4 for
        // bargaining, 5 for a reservation and 6 for a customer list used for cooperation. Any
        // other value does nothing.
        switch (trackType) {
            case 1://房源实勘记录
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(), houseDetailModel, TrackTypeEnum.FUB_CAN_TRACK), REQUSCODE_HOUSESURVEY);
                break;
            case 2://空看记录
                startActivityForResult(HouseEvaluateActivity.navigateToHouseEvaluate(getActivity(), houseDetailModel, houseDetailModel.getPracticalConfigId(), houseDetailModel.getPracticalConfigType()), REQUSCODE_NULLLOOK);
                break;
            case 3://带看
                toast("请在客源中添加带看！");
                break;
            case 4://议价带看记录
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(),
                        houseDetailModel, TrackTypeEnum.BARGAIN_TRACK), REQUSCODE_HOUSESURVEY);
                break;
            case 5:// 订户预定跟进
                startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(),
                        houseDetailModel, TrackTypeEnum.RESERVE_TRACK), REQUSCODE_HOUSESURVEY);
                break;
            case 6://合作记录
                startActivityForResult(CustomerListActivity.navigateToCustomerListShowMine(getActivity(),
                        houseDetailModel), REQUSCODE_COOPERATION);
                break;
        }
    }

    @Override
    public void navigateWithTrackForCustomer(CustomerInfoModel customerInfoModel, TrackTypeEnum trackType) {
        startActivityForResult(WriteTrackActivity.navigateToCustTrack(getContext(), customerInfoModel, trackType), REQUSCODE_CUSTOMSURVEY);
    }

    @Override
    public void navigateWithTrackForCustomerLook(CustomerInfoModel mCustomerInfoModel) {
        startActivityForResult(TrackTakeLookActivity.navigateToTrackTakeLook(getContext(), mCustomerInfoModel), REQUSCODE_CUSTOMSURVEY);
    }

    @Override
    public void hideBtnTrackTypeFilter() {
        mLinTrackType.setVisibility(View.GONE);
    }

    @Override
    public void showTrackPhoto(List<String> photoList, boolean entrust, boolean isKey) {
        // The entrust flag wins over isKey, so it picks the title only from those two flags. Each
        // viewer opens at the first photo.
        if (entrust) {
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, photoList, 0, "带看确认书"));
        } else {
            if (isKey) {
                startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, photoList, 0, "钥匙凭证"));
            } else {
                startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, photoList, 0, "图片查看"));
            }
        }
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getActivity(), videoUrl, location, narratorUser, uploadUser));
    }

    @Override
    public void showVr(String vrUrl) {
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(getActivity(), vrUrl));
    }

    @Override
    public void navigateToHouse(TrackListModel trackListModel) {
        // Opens the record's target through targetType and targetId. The house-track customer
        // method below uses caseType and caseId instead.
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), Integer.valueOf(trackListModel.getTargetType()), trackListModel.getTargetId()));
    }

    @Override
    public void navigateToCustomer(TrackListModel trackListModel) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(), Integer.valueOf(trackListModel.getTargetType()), trackListModel.getTargetId()));

    }

    @Override
    public void navigateToCustomerFromHouseTrack(TrackListModel trackListModel) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(), Integer.valueOf(trackListModel.getCaseType()), trackListModel.getCaseId()));
    }

    @Override
    public void hideTvType() {
        mTvType.setVisibility(View.GONE);
    }

    @Override
    public void onShare(TakeLookShareModel shareModel) {
        // Passes every field of the share model unchanged to the mini-program share.
        mShareUtils.shareMini(getActivity(),
                shareModel.getShareUrl(),
                shareModel.getShareTitle(),
                shareModel.getShareContent(),
                shareModel.getShareImage(),
                shareModel.getShareAppPath(),
                shareModel.getShareAppId());
    }

    @Override
    public void navigateRemindReedit(TrackListModel mTrackListModel, CustomerInfoModel mCustomerInfoModel, TrackTypeEnum type) {
        // Reopens the write-track screen with the existing record so it can be edited. The result
        // comes back under the customer request code.
        startActivityForResult(WriteTrackActivity.navigateToCustTrack(getContext(), mTrackListModel, mCustomerInfoModel, type), REQUSCODE_CUSTOMSURVEY);
    }

    @Override
    public void setTrackModule(HouseTrackFilterEnum trackFilterEnum, List<HouseTrackFilterEnum> houseTrackFilterEnums, int position) {
        // Opens the filter dialog with the given list and preselects the given position.
        showTrackFilterDialog(position, houseTrackFilterEnums);
    }
}
