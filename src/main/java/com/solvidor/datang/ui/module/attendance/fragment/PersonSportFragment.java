/*
 * Shows one day's walking record for the logged-in user: the selected date, totals, rank, a route
 * on a Baidu map and a list of other people's records, plus a switch that turns track collection
 * on or off on the server. onViewCreated sets up the map, fills the date label from the arguments
 * or today, and calls getAttendacneWalkRecord, which hands its result to setUIData. Route points
 * come either from the record's own point list or, when Baidu tracing is on, from queryEntityList,
 * which pages through the trace service and gathers points in lalangList before drawTrack renders
 * them. Picking a new date, or tapping the no-network panel, repeats the load for the date shown
 * in mTvDate.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.TrackMapActivity;
import com.solvidor.datang.ui.module.attendance.adapter.SportAdapter;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GpsUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for the personal sport page. The text of mTvDate is the single source of the current
 * date: loads, map clicks and getSelectedDate all read it back from the label.
 */
public class PersonSportFragment extends FrameFragment {

    /**
     * Argument key for the preselected date, expected in yyyy-MM-dd form because it is shown and
     * sent unchanged.
     */
    private static final String SELECTED_DATE = "selected_date";
    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    BaiduYyUtils mBaiduYyUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    LocationUtil locationUtil;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_rank_number)
    TextView mTvRankNumber;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.tv_total_distance)
    TextView mTvTotalDistance;
    @BindView(R.id.tv_total_step)
    TextView mTvTotalStep;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_map_view)
    ImageView mImgMapView;
    @BindView(R.id.lin_share_all)
    LinearLayout mLinShareAll;
    @BindView(R.id.layout_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.switch_btn)
    Switch mSwitchBtn;
    @BindView(R.id.img_sport_guide)
    ImageView mImgSportGuide;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.lin_share_top)
    LinearLayout mLinShareTop;
    /**
     * Last date picked in the picker; reopening the picker starts from it instead of today.
     */
    private Date chooseDate;
    private TimePickerView pvTime;
    /**
     * Latest record returned by the server. It is kept even when null, so getWalkRecordModel and
     * getDistance reflect the most recent response.
     */
    private WalkRecordModel walkRecordModel;
    /**
     * Archive whose track is queried and opened on map click. It starts as the logged-in archive
     * and is replaced by the own record's archive id in setUIData.
     */
    private String archiveId;
    /**
     * One request object is reused across pages; only its page index changes between calls.
     */
    private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
    /**
     * One-based page of the trace query in progress. It is reset to 1 before each new load and
     * compared against the total in queryEntityList.
     */
    private int pageIndex = 1;
    /**
     * Chooses the point source: true reads from the Baidu trace service, false reads from the
     * record's own point list.
     */
    private boolean useBaidu;
    /**
     * Accumulates the points drawn by drawTrack. In trace mode it grows across pages and is
     * cleared only when page 1 starts.
     */
    private List<LatLng> lalangList = new ArrayList<>();
    /**
     * Start-to-end distance thresholds in metres, paired by index with levelsArray. Both arrays
     * hold 16 entries and must stay the same length.
     */
    private final int[] levelDistanceArray = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000,
            100000, 200000, 500000, 1000000, 2000000};
    /**
     * Zoom level chosen for the threshold at the same index: the larger the distance, the smaller
     * the zoom.
     */
    private final int[] levelsArray = {18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};
    /**
     * Rank of the own record, passed on with archiveId when the map is tapped.
     */
    private String rank;
    private ArchiveModel mArchiveModel;
    private CenterConfirmDialog centerConfirmDialog;
    private PermissionDialog mPermissionDialog;
    /**
     * Cached own record; its leaderboard flag is kept in step with the switch after each
     * successful change.
     */
    private WalkRecordModel.OwnRecoredBean mOwnRecoredBean;
    private boolean mIsLoadBaiduDistance;
    /**
     * Set while the switch is flipped back after a failed update, so the change listener ignores
     * that programmatic change.
     */
    private boolean mIsRevertingSwitch;
    /**
     * Divider currently attached to the list, kept so the next load can remove it before adding a
     * fresh one.
     */
    private RecyclerViewDivider mDivider;

    public PersonSportFragment() {
        // The instance and its fields, such as chooseDate, survive configuration changes; pvTime
        // is dropped with the view.
        setRetainInstance(true);
    }

    /**
     * Builds the fragment; an empty or null date adds no arguments, and onViewCreated then falls
     * back to today.
     */
    public static PersonSportFragment newInstance(String date) {
        PersonSportFragment personSportFragment = new PersonSportFragment();
        if (!TextUtils.isEmpty(date)) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTED_DATE, date);
            personSportFragment.setArguments(bundle);
        }
        return personSportFragment;
    }

    /**
     * Picks the layout to capture: only the top part while the empty or no-network panel is
     * visible, otherwise the whole page.
     */
    public LinearLayout getmLinShareByDiy() {
        if (mEmptyView.getVisibility() == View.VISIBLE || mNoInternet.getVisibility() == View.VISIBLE)
            return mLinShareTop;
        else
            return mLinShareAll;
    }

    public LinearLayout getmLinShare() {
        return mLinShareTop;
    }

    /**
     * Exposes the image view that receives the map snapshot taken after the map loads.
     */
    public ImageView getmImgMapView() {
        return mImgMapView;
    }

    public WalkRecordModel getWalkRecordModel() {
        return walkRecordModel;
    }

    public WalkRecordModel.OwnRecoredBean getmOwnRecoredBean() {
        return mOwnRecoredBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_sport, container, false);
        return view;
    }

    /**
     * Runs the startup order that later steps rely on: map settings, listeners, date label,
     * profile load, record load, then location.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view; every later load uses this value to choose between trace and record
        // points.
        useBaidu = mCompanyParameterUtils.isOpenBaiduTrace();
        archiveId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        BaiduMap map = mMapView.getMap();

        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = map.getUiSettings();
        //禁用地图拖动手势
        uiSettings.setScrollGesturesEnabled(false);
        // A tap anywhere on the map opens the full track screen for the shown date, archive and
        // rank; POI taps are not consumed.
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (!TextUtils.isEmpty(archiveId))
                    startActivity(TrackMapActivity.call2TrackMapActivity(getActivity(), mTvDate.getText().toString(), archiveId, rank));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // Two seconds after the map finishes loading, the whole visible map is captured into
        // mImgMapView. A null scope asks for the full view.
        map.setOnMapLoadedCallback(() -> {
            mMapView.postDelayed(() -> {
                map.snapshotScope(null, bitmap -> {
                    mImgMapView.setImageBitmap(bitmap);
                });
            }, 2000);
        });
        // Date fallback order: a non-empty argument, otherwise today's date formatted by getTime.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String date = arguments.getString(SELECTED_DATE);
            if (!TextUtils.isEmpty(date)) {
                mTvDate.setText(date);
            } else {
                mTvDate.setText(getTime(new Date()));
            }
        } else {
            mTvDate.setText(getTime(new Date()));
        }
        // Loads the login profile for the name and avatar. If it arrives after the record,
        // setUIData has already run without it, so this sets the same views itself.
        memberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe((ArchiveModel archiveModel) -> {
                    mArchiveModel = archiveModel;
                    if (!TextUtils.isEmpty(archiveModel.getUserName()))
                        mTvName.setText(archiveModel.getUserName());
                    Glide.with(getActivity())
                            .load(archiveModel.getUserPhoto())
                            .apply(RequestOptions.circleCropTransform()
                                    .placeholder(R.drawable.icon_default_photo_new))
                            .into(mImgHead);
                });

        // The first load uses the date just placed in the label.
        getAttendacneWalkRecord(mTvDate.getText().toString());

        initLocation(map);


    }

    /**
     * Centers the map once on the current position. The bounds of a single point center on it, the
     * map is made visible, and location stops after the first fix. On failure nothing changes.
     */
    private void initLocation(BaiduMap map) {
        locationUtil.locationCurrentPosition(getContext());
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                map.setMapStatus(MapStatusUpdateFactory
                        .newLatLngBounds(new LatLngBounds.Builder().include(latLng).build()));
                mMapView.setVisibility(View.VISIBLE);
                locationUtil.stopLocation();
            }
        });
    }


    /**
     * Loads the walk record for a yyyy-MM-dd date and switches between the no-network, empty and
     * content panels.
     */
    private void getAttendacneWalkRecord(String attDate) {

        attendanceRepository.getAttendacneWalkRecord(attDate)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WalkRecordModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // All panels are hidden while loading, so only the progress bar shows
                        // until a result arrives.
                        mNoInternet.setVisibility(View.GONE);
                        mScrollview.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(WalkRecordModel walkRecordModel) {
                        super.onSuccess(walkRecordModel);
                        PersonSportFragment.this.walkRecordModel = walkRecordModel;
                        // The model is stored before this check, but the views are touched only
                        // while all three panels exist.
                        if (mEmptyView == null || mNoInternet == null || mScrollview == null)
                            return;
                        if (walkRecordModel == null) {
                            //暂无数据
                            mEmptyView.setVisibility(View.VISIBLE);
                            mNoInternet.setVisibility(View.GONE);
                            mScrollview.setVisibility(View.VISIBLE);
                        } else {
                            mNoInternet.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.GONE);
                            mScrollview.setVisibility(View.VISIBLE);
                            setUIData(walkRecordModel);
                            // In trace mode the progress bar stays up; queryEntityList dismisses
                            // it after its last page. Each new load starts at page 1 with a fresh
                            // one-element distance accumulator.
                            if (useBaidu) {
                                pageIndex = 1;
                                historyTrackRequest.setPageIndex(pageIndex);
                                queryEntityList(attDate, new double[]{0});
                            } else
                                dismissProgressBar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the no-network panel is shown; tapping it calls this
                        // method again for the same date.
                        if (mEmptyView == null || mNoInternet == null || mScrollview == null)
                            return;
                        mNoInternet.setVisibility(View.VISIBLE);
                        mScrollview.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Copies a loaded record into the views, wires the leaderboard switch and the list, and in
     * record mode draws the route at once.
     */
    private void setUIData(WalkRecordModel model) {
        // Uses the login profile only if it has already arrived; otherwise the subscription in
        // onViewCreated fills these views later.
        if (mArchiveModel != null) {

            if (!TextUtils.isEmpty(mArchiveModel.getUserName()))
                mTvName.setText(mArchiveModel.getUserName());
            Glide.with(getActivity())
                    .load(mArchiveModel.getUserPhoto())
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.icon_default_photo_new))
                    .into(mImgHead);
        }


        WalkRecordModel.OwnRecoredBean ownRecored = model.getOwnRecored();
        if (ownRecored != null) {
            mOwnRecoredBean = ownRecored;
            // The listener is detached before setting the server's state, so loading a record
            // never sends an update request. It is attached again just below.
            mSwitchBtn.setOnCheckedChangeListener(null);
            mSwitchBtn.setChecked(ownRecored.isOpenLeaderboard());
            // The hosting activity is told the server's state only if it is an AttendanceActivity
            // that is still alive.
            if (getActivity() != null &&
                    !getActivity().isDestroyed() &&
                    getActivity() instanceof AttendanceActivity)
                ((AttendanceActivity) getActivity()).changeGpsState(ownRecored.isOpenLeaderboard());
            mImgSportGuide.setVisibility(ownRecored.isOpenLeaderboard() ? View.GONE : View.VISIBLE);
            // A user toggle sends "1" or "0" to the server. On success the cached record, the
            // login profile and the activity are updated; on failure the switch is flipped back
            // without a second request.
            mSwitchBtn.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                if (mIsRevertingSwitch)
                    return;
                if (isChecked)
                    mTvSwitch.setText("关闭轨迹");
                else mTvSwitch.setText("轨迹开启");
                attendanceRepository.updateAttendacneWalkStatus(isChecked ? "1" : "0")
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showProgressBar("数据加载中");
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                dismissProgressBar();
                                toast(isChecked ? "GPS开启后仅收集您工作时间内的运动轨迹" : "关闭轨迹成功");
                                // The cached bean is updated only after the server accepts, so it
                                // always mirrors the confirmed state.
                                if (mOwnRecoredBean != null)
                                    mOwnRecoredBean.setIsOpenLeaderboard(isChecked ? "1" : "0");
                                // Turning tracking off also sends a stop_sport broadcast.
                                if (!mSwitchBtn.isChecked()) {
                                    final Intent intent = new Intent("stop_sport");
                                    getActivity().sendBroadcast(intent);
                                }
                                mImgSportGuide.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                if (mArchiveModel != null) {
                                    mArchiveModel.setUserLeaderboard(isChecked);
                                    memberRepository.saveLoginUser(mArchiveModel);
                                }
                                if (getActivity() != null &&
                                        !getActivity().isDestroyed() &&
                                        getActivity() instanceof AttendanceActivity)
                                    ((AttendanceActivity) getActivity()).changeAttendanceGpsState(isChecked);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                                // The flag must be set before setChecked and cleared after,
                                // otherwise the revert would fire the listener and send the
                                // opposite update.
                                mIsRevertingSwitch = true;
                                mSwitchBtn.setChecked(!isChecked);
                                mIsRevertingSwitch = false;
                                if (!isChecked)
                                    mTvSwitch.setText("关闭轨迹");
                                else mTvSwitch.setText("轨迹开启");
                            }
                        });
            });
            mTvSwitch.setText(ownRecored.isOpenLeaderboard() ? "关闭轨迹" : "开启轨迹");
            // From here on map clicks, the trace query and the today check in queryEntityList use
            // the own record's archive instead of the logged-in one.
            archiveId = ownRecored.getArchiveId();
            rank = ownRecored.getRank();
            // In record mode the points are rebuilt from scratch for each load. Note the order: Y
            // is used as latitude and X as longitude.
            if (!useBaidu) {
                lalangList.clear();
                List<WalkRecordModel.OwnListBean> ownList = ownRecored.getOwnList();
                if (ownList != null && ownList.size() > 0) {
                    for (WalkRecordModel.OwnListBean ownListBean : ownList) {
                        lalangList.add(new LatLng(ownListBean.getWalkY(), ownListBean.getWalkX()));
                    }
                }
            }


            // Each total is written only when the server sends a non-empty value; otherwise the
            // label keeps its previous text.
            if (!TextUtils.isEmpty(ownRecored.getDistance())) {
                mTvTotalDistance.setText(ownRecored.getDistance() + "  KM");
            }
            if (!TextUtils.isEmpty(ownRecored.getSteps())) {
                mTvTotalStep.setText(ownRecored.getSteps() + "步");
            }
            if (!TextUtils.isEmpty(ownRecored.getDuration())) {
                mTvTotalTime.setText(ownRecored.getDuration());
            }
            if (!TextUtils.isEmpty(ownRecored.getRank())) {
                mTvRankNumber.setText("NO." + ownRecored.getRank());
            }
        }

        // Other people's records fill the list. Tapping a row opens that person's track for the
        // shown date.
        List<WalkRecordModel.OtherListBean> otherList = model.getOtherList();
        if (otherList != null && otherList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            SportAdapter mAdapter = new SportAdapter(getActivity(), otherList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(layoutManager);
            // The previous divider is removed first, so repeated loads do not stack several
            // dividers on the list.
            if (mDivider != null)
                mRecyclerView.removeItemDecoration(mDivider);
            mDivider = new RecyclerViewDivider(getActivity(),
                    0, 2, Color.parseColor("#eeeeee"));
            mRecyclerView.addItemDecoration(mDivider);

            mAdapter.setChoseItem(new SportAdapter.OnChoseItem() {
                @Override
                public void onChoseData(WalkRecordModel.OtherListBean listBean) {
                    startActivity(TrackMapActivity.call2TrackMapActivity(getActivity(),
                            mTvDate.getText().toString(), listBean.getArchiveId(), listBean.getRank()));
                }
            });
        } else {
            // With no other records the list still gets an adapter over the empty or null list,
            // and the empty view is shown above the content.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            SportAdapter mAdapter = new SportAdapter(getActivity(), otherList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(layoutManager);
            mEmptyView.setVisibility(View.VISIBLE);
            mNoInternet.setVisibility(View.GONE);
            mScrollview.setVisibility(View.VISIBLE);
        }

        // In trace mode drawing waits until queryEntityList has fetched every page.
        if (!useBaidu) {
            drawTrack();
        }
    }

    /**
     * Fetches one page of history for archiveId on attDate, adds its non-zero points to lalangList
     * and calls itself for the next page. distance is a one-element holder shared across the
     * recursion that totals kilometres.
     */
    private void queryEntityList(final String attDate, final double[] distance) {
        // Only the first page clears the list; later pages append to it.
        if (pageIndex == 1)
            lalangList.clear();
        mBaiduYyUtils.queryEntityList(getActivity(), archiveId, attDate, historyTrackRequest, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                final int total = response.getTotal();
                // The callback can arrive after the view is gone, so nothing runs without the
                // bound views.
                if (mTvTotalDistance == null)
                    return;
                // A failed status or an empty result adds no points, but the code below still adds
                // the distance and decides whether to continue.
                if (response.getStatus() != 0) {
                    dismissProgressBar();
                } else if (total == 0) {
                    dismissProgressBar();
                } else {
                    List<TrackPoint> points = response.getTrackPoints();
                    if (points != null) {
                        for (TrackPoint trackPoint : points) {
                            // Zero points are skipped; kept points are converted to map
                            // coordinates before they are stored.
                            if (mBaiduYyUtils.isZeroPoint(trackPoint.getLocation().getLatitude(),
                                    trackPoint.getLocation().getLongitude()))
                                continue;
                            lalangList.add(mBaiduYyUtils.convertTrace2Map(trackPoint.getLocation()));
                        }
                    }
                }
                // Distance arrives per page and is divided by 1000, so 1500 plus 700 across two
                // pages gives 2.2 km.
                distance[0] += ((response.getDistance()) / 1000.0);
                // 每页5000个点，未取完则继续请求下一页
                if (total > 5000 * pageIndex) {
                    historyTrackRequest.setPageIndex(++pageIndex);
                    queryEntityList(attDate, distance);

                } else {
                    dismissProgressBar();
                    // The summed distance is shown and uploaded only for the logged-in user's own
                    // archive on today's date, compared in yyyy-MM-dd. Past days and other
                    // archives keep the server's value.
                    if (TextUtils.equals(archiveId, String.valueOf(mCompanyParameterUtils.
                            getArchiveModel().getArchiveId())) && attDate.equals(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd"))) {
                        mTvTotalDistance.setText(NumberUtil.formatData(distance[0]) + "  KM");
                        mBaiduYyUtils.uploadTrack(distance[0]);
                    }
                    // Drawing happens once, after the last page, with every point gathered.
                    drawTrack();
                }
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                super.onLatestPointCallback(response);
            }
        });
    }

    //绘制轨迹
    private void drawTrack() {
        // Clearing first removes old polylines and markers, so a redraw for a new date starts
        // empty; with fewer than two points the map is just left cleared.
        BaiduMap mBaiduMap = mMapView.getMap();
        mBaiduMap.clear();
        if (lalangList.size() >= 2) {

            mBaiduMap.setMyLocationEnabled(true);


            // 调整地图范围以包含全部轨迹点
            LatLngBounds.Builder llb = new LatLngBounds.Builder();
            for (LatLng p : lalangList) {
                llb = llb.include(p);

            }
            LatLngBounds latlngBounds = llb.build();
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLngBounds(latlngBounds);
            mBaiduMap.animateMapStatus(u);

            // 绘制轨迹
            List<List<LatLng>> lists = mBaiduYyUtils.dealSubLats(lalangList);
            for (List<LatLng> list : lists) {
                if (list.size() >= 2) {
                    OverlayOptions ooPolyline = new PolylineOptions()
                            .width(9).color(0xFF388CFF).points(list);
                    Polyline polyline = (Polyline) mBaiduMap
                            .addOverlay(ooPolyline);
                    polyline.setZIndex(3);
                    BitmapDescriptor bitmapStart = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_start_point);
                    BitmapDescriptor bitmapEnd = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_end_point);
                    // Markers use zIndex 9 against the line's 3, so start and end icons stay above
                    // the route.
                    OverlayOptions startPoint = new MarkerOptions()
                            .position(list.get(0)).icon(bitmapStart).zIndex(9)
                            .draggable(true);
                    OverlayOptions endPoint = new MarkerOptions()
                            .position(list.get(list.size() - 1)).icon(bitmapEnd)
                            .zIndex(9).draggable(true);
                    mBaiduMap.addOverlay(startPoint);
                    mBaiduMap.addOverlay(endPoint);
                }
            }
            // 按起终点距离选择缩放级别
            mMapView.postDelayed(() -> {
                LatLng latLngStart = lalangList.get(0);
                LatLng latLngEnd = lalangList.get(lalangList.size() - 1);
                double distance = DistanceUtil.getDistance(latLngStart, latLngEnd);
                int col = 0;
                // Scans thresholds from the largest down and stops at the first one the distance
                // reaches. For 750 m it stops at index 4 (500), giving zoom 15. Index 0 is never
                // tested, so anything under 100 m keeps col 0 and zoom 18.
                for (int i = (levelDistanceArray.length - 1); i > 0; i--) {
                    if (distance >= levelDistanceArray[i]) {
                        col = i;
                        break;
                    }
                }
                mBaiduMap.setMapStatus(MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().zoom(levelsArray[col]).build()));

            }, 500);
        }

    }

    /**
     * Opens the date picker. It is created once per view and reused; a pick updates the label,
     * tells a parent SportFragment and reloads the record.
     */
    private void selectTime() {
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
            //控制时间范围
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof SportFragment) {
                        ((SportFragment) fragment).setSelectDate(getTime(date));
                    }

                    getAttendacneWalkRecord(getTime(date));
                }
            });
        }
        // The picker opens on the last picked date, or on today if nothing has been picked yet.
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    /**
     * Formats dates as yyyy-MM-dd, the same format used for the label, the request and the today
     * check.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns the label text, which is the date the page was last loaded for.
     */
    public String getSelectedDate() {
        return mTvDate.getText().toString();
    }

    /**
     * Returns the own record's distance string, or null if no record or no own entry has been
     * loaded.
     */
    public String getDistance() {
        return walkRecordModel != null
                && walkRecordModel.getOwnRecored() != null
                ? walkRecordModel.getOwnRecored().getDistance() : null;
    }

    /**
     * The map view is destroyed before super, while it is still bound.
     */
    @Override
    public void onDestroyView() {

        if (mMapView != null) {
            mMapView.onDestroy();
        }
        pvTime = null;

        super.onDestroyView();
    }

    /**
     * Handles the guide image, the no-network panel and the date label.
     */
    @OnClick({R.id.img_sport_guide, R.id.layout_no_internet, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sport_guide:
                // Marketing accounts only get an information dialog, built once and reused;
                // tracking is not switched on for them.
                if (mCompanyParameterUtils.isMarketing()) {
                    if (centerConfirmDialog == null) {
                        centerConfirmDialog = new CenterConfirmDialog(getActivity());
                        centerConfirmDialog.setTitle("温馨提示");
                        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_attendance));
                        centerConfirmDialog.setCanCancelable(false);
                        centerConfirmDialog.setConfirmText("我知道了");

                    }
                    centerConfirmDialog.show();
                } else {
                    // Tracking needs GPS on and both location and phone-state permissions. If GPS
                    // is off the user is asked to open it; if a permission is denied the
                    // permission dialog is shown and no request is sent.
                    if (GpsUtils.isGpsOpen(getActivity())) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE)
                                .subscribe(aBoolean -> {
                                    if (!aBoolean) {
                                        requestLocateDialog();
                                        return;
                                    }
                                    // Turns tracking on at the server. On success the switch, the
                                    // guide, the saved login profile, the step service and the
                                    // parent pages are all updated to match.
                                    attendanceRepository.updateAttendacneWalkStatus("1")
                                            .compose(getLifecycleProvider().bindToLifecycle())
                                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                                @Override
                                                protected void onStart() {
                                                    super.onStart();
                                                    showProgressBar("数据提交中");
                                                }

                                                @Override
                                                public void onSuccess(Object o) {
                                                    super.onSuccess(o);
                                                    dismissProgressBar();
                                                    mSwitchBtn.setChecked(true);
                                                    mImgSportGuide.setVisibility(View.GONE);
                                                    if (mArchiveModel != null) {
                                                        mArchiveModel.setUserLeaderboard(true);
                                                        memberRepository.saveLoginUser(mArchiveModel);
                                                    }

                                                    if (mSwitchBtn.isChecked()) {
                                                        // The edition is read from the loaded profile if
                                                        // present, else from company parameters. Edition 2
                                                        // starts StepService with the elite flag; others
                                                        // start StartStepService.
                                                        if ((mArchiveModel != null ? mArchiveModel.getUserEdition()
                                                                : mCompanyParameterUtils.getArchiveModel().getUserEdition()) == 2) {
                                                            getActivity().startService(new Intent(getActivity(), StepService.class)
                                                                    .putExtra("intent_parameter_is_elite", true));
                                                        } else {
                                                            getActivity().startService(new Intent(getActivity(), StartStepService.class));
                                                        }
                                                    }

                                                    toast(mSwitchBtn.isChecked() ? "GPS开启后仅收集您工作时间内的运动轨迹" : "关闭轨迹成功");
                                                    // The share image is enabled only when this fragment
                                                    // sits in a SportFragment that in turn sits in a
                                                    // PunchFragment.
                                                    Fragment fragment = getParentFragment();
                                                    if (fragment instanceof SportFragment) {
                                                        Fragment parentFragment = fragment.getParentFragment();
                                                        if (parentFragment instanceof PunchFragment) {
                                                            ((PunchFragment) parentFragment).setImgShareVisible(true);
                                                        }
                                                    }
                                                    if (getActivity() != null &&
                                                            !getActivity().isDestroyed() &&
                                                            getActivity() instanceof AttendanceActivity)
                                                        ((AttendanceActivity) getActivity()).changeAttendanceGpsState(true);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    dismissProgressBar();
                                                }
                                            });
                                });
                    } else {
                        GpsUtils.navigatToOpenGps(getActivity(), "打开GPS后，才能开启运动轨迹，是否开启？");
                    }
                }

                break;
            case R.id.layout_no_internet:
                // Retries the load for the date still shown in the label.
                getAttendacneWalkRecord(mTvDate.getText().toString());
                break;
            case R.id.tv_date:
                selectTime();
                break;
        }
    }

    /**
     * Keeps one permission dialog per fragment and never shows it twice.
     */
    private void requestLocateDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(getContext(), 3);
        }
        if (!mPermissionDialog.isShowing())
            mPermissionDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The permission dialog is closed whenever the fragment pauses.
        if (mPermissionDialog != null && mPermissionDialog.isShowing())
            mPermissionDialog.dismiss();
    }

    /**
     * Shows the tracking notice; closing it by any means records in preferences that the sport
     * guide has been seen.
     */
    private void showNoticeDialog() {
        final ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示");
        showDialog.setMessage("轨迹开启后只会对您正常上下班时间的行动数据进行统计。", false);
        showDialog.setPositiveButton("我知道了",
                view -> showDialog.dismiss(), true);

        showDialog.setOnDismissListener(dialog ->
                PrefUtils.setPrefIsSportGuide(getContext(), true));
        showDialog.show();
    }

    /**
     * While the date picker is open, back closes the picker and is consumed; otherwise the parent
     * decides.
     */
    @Override
    public boolean onBackPressed() {
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Applies an on/off tracking state coming from outside to the switch, its label, the guide
     * image and the cached record.
     */
    public void setGpsState(boolean isOpenGps) {
        mSwitchBtn.setChecked(isOpenGps);
        mTvSwitch.setText(isOpenGps ? "关闭轨迹" : "开启轨迹");
        mImgSportGuide.setVisibility(isOpenGps ? View.GONE : View.VISIBLE);
        if (mOwnRecoredBean != null)
            mOwnRecoredBean.setIsOpenLeaderboard(isOpenGps ? "1" : "0");
    }
}
