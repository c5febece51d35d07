/*
 * Shows the signed-in user's daily walk record, including a map of their route, their totals and a
 * paged ranking list of colleagues, and lets them turn track collection on or off and share a
 * poster image of the screen. Loading starts from the refresh layout: each ranking page fills the
 * header and list through setUIData. Track points come from the server record when useBaidu is
 * false, or from paged trace-service queries in queryEntityList when it is true; in both cases
 * drawTrack renders lalangList at the end. The share path hides the live map behind a saved
 * snapshot and captures the poster layout into a bitmap. It then writes that bitmap to a JPEG and
 * hands the file to a platform picker.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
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
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.adapter.EliteSportAdapter;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GpsUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 运动轨迹
 */

public class EliteSportActivity extends FrameActivity {
    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    LocationUtil locationUtil;
    @Inject
    BaiduYyUtils mBaiduYyUtils;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    private EliteSportAdapter mAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.switch_btn)
    Switch mSwitchBtn;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_total_distance)
    TextView mTvTotalDistance;
    @BindView(R.id.tv_total_step)
    TextView mTvTotalStep;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.tv_rank_number)
    TextView mTvRankNumber;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.img_share_app)
    ImageView mImagShareApp;
    @BindView(R.id.img_shadow)
    ImageView mImgShadow;
    @BindView(R.id.img_sport_guide)
    ImageView mImgSportGuide;
    @BindView(R.id.img_map_view)
    ImageView mImgMapView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.lin_trajectory)
    LinearLayout mLinTrajectory;
    @BindView(R.id.lin_share)
    LinearLayout mLinShare;
    private CenterConfirmDialog centerConfirmDialog;
    /**
     * Intent extra key holding a yyyy-MM-dd date to open the screen on; without it the screen
     * shows today.
     */
    private static final String SELECTED_DATE = "selected_date";
    /**
     * Trace query whose page index is advanced in place between pages;
     * getAttendacneWalkPersonalRank replaces it before each new run so a run starts from the
     * default page.
     */
    private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
    /**
     * Trace page counter for the running queryEntityList chain, reset to 0 before each chain.
     */
    private int pageIndex = 0;
    private List<List<LatLng>> lalangTotalList = new ArrayList<>();
    /**
     * Points drawn by drawTrack, in map coordinates; filled either from the server record or from
     * trace pages.
     */
    private List<LatLng> lalangList = new ArrayList<>();
    /**
     * Starts as the logged-in archive id and is replaced by the archive id of the returned own
     * record; used for map taps, row taps and trace queries.
     */
    private String archiveId;
    private String rank;
    /**
     * Page size sent with every ranking request.
     */
    private final String pageRows = "10";
    /**
     * One-based ranking page; refresh and date changes set it to 1, load-more adds one before
     * requesting.
     */
    private int pageNum = 1;
    private TimePickerView pvTime;
    /**
     * Last picked date, used to preselect the picker when it is reopened.
     */
    private Date chooseDate;
    /**
     * Set true when initShareData starts a capture and set false by loadBitmapFromView once a
     * bitmap is drawn.
     */
    private boolean isCreateBitmap;
    /**
     * Last captured poster bitmap; makeFile saves this to disk.
     */
    private Bitmap downloadBrokerInfoBitmap;
    /**
     * Login archive delivered by memberRepository; when present, it supplies the user edition and
     * is updated and saved after leaderboard changes.
     */
    private ArchiveModel mArchiveModel;
    /**
     * When true, the route comes from the trace service and the total distance is recomputed from
     * it for today; when false, the server record alone is used.
     */
    private boolean useBaidu;
    private PermissionDialog mPermissionDialog;
    /**
     * Own record from the latest page, kept so a switch change can update its leaderboard flag.
     */
    private WalkRecordModel.OwnRecoredBean mOwnRecoredBean;
    /**
     * Raised while onError puts the switch back, so the listener skips that programmatic change
     * instead of sending another status request.
     */
    private boolean mRevertingSwitch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elite_sport);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Default for archiveId until the first ranking response replaces it with the record's own
        // id.
        archiveId = String.valueOf((mCompanyParameterUtils.getArchiveModel().getArchiveId()));
        mAdapter = new EliteSportAdapter(EliteSportActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EliteSportActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        useBaidu = mCompanyParameterUtils.isOpenBaiduTrace();
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(EliteSportActivity.this, LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        mAdapter.setChoseItem(new EliteSportAdapter.OnChoseItem() {
            @Override
            public void onChoseData(WalkRecordModel.OtherListBean listBean) {
                // Only the row whose archive id matches the current one opens the full track
                // screen; taps on other colleagues' rows do nothing.
                if (!TextUtils.isEmpty(archiveId) && archiveId.equals(listBean.getArchiveId())) {
                    startActivity(TrackMapActivity.call2TrackMapActivity(EliteSportActivity.this, mTvDate.getText().toString(), listBean.getArchiveId(), listBean.getRank()));
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        //地图设置
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        BaiduMap map = mMapView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        // With scrolling off, the small map stays framed on the route; a tap opens the full track
        // screen instead.
        uiSettings.setScrollGesturesEnabled(false);
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (!TextUtils.isEmpty(archiveId)) {
                    startActivity(TrackMapActivity.call2TrackMapActivity(EliteSportActivity.this, mTvDate.getText().toString(), archiveId, rank));
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // Two seconds after the map loads, a snapshot of it is put into mImgMapView; the share
        // capture swaps the live map for this still image.
        map.setOnMapLoadedCallback(() -> {
            //地图加载完成
            mMapView.postDelayed(() -> {
                map.snapshotScope(null, bitmap -> mImgMapView.setImageBitmap(bitmap));
            }, 2000);
        });


        // Date shown in mTvDate is the one every later request reads, so it must be set before the
        // refresh below starts loading.
        Intent intent = getIntent();
        if (intent != null) {
            String date = intent.getStringExtra(SELECTED_DATE);
            if (!TextUtils.isEmpty(date)) {
                mTvDate.setText(date);
            } else {
                mTvDate.setText(getTime(new Date()));
            }
        } else {
            mTvDate.setText(getTime(new Date()));
        }

        // Fills the name and round avatar from the logged-in archive and keeps the model for the
        // switch handlers.
        memberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            if (!TextUtils.isEmpty(archiveModel.getUserName())) {
                mTvName.setText(archiveModel.getUserName());
            }
            Glide.with(EliteSportActivity.this).load(archiveModel.getUserPhoto())
                    .apply(RequestOptions
                            .circleCropTransform()
                            .placeholder(R.drawable.icon_default_photo_new))
                    .into(mImgHead);
        });

        //定位
        locationUtil.locationCurrentPosition(EliteSportActivity.this);
        // The first fix centres the map on a bounds built from that single point, then location
        // stops so later fixes do not move the map again.
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation location) {
                LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
                map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                        .include(point).build()));
                locationUtil.stopLocation();
            }

            @Override
            public void onFailed() {

            }
        });

        // Triggers the first load; onRefresh resets to page 1 and queries the date currently
        // shown.
        mLayoutRefresh.autoRefresh();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum += 1;
                getAttendacneWalkPersonalRank(mTvDate.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getAttendacneWalkPersonalRank(mTvDate.getText().toString());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the poster-share action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_poster_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean mIsOptionsItem;
        // The share item is consumed here by returning true; any other item goes to the default
        // handling.
        if (item.getItemId() == R.id.action_poster_share) {
            share();
            mIsOptionsItem = true;
        } else {
            mIsOptionsItem = super.onOptionsItemSelected(item);
        }
        return mIsOptionsItem;
    }


    /**
     * Requests one page of the ranking for attDate, bound to the activity lifecycle so results
     * stop arriving after it ends. On success it updates the header and list and then either
     * starts the trace chain or just closes the progress bar; on failure it shows the no-network
     * state only when the list is still empty.
     */
    private void getAttendacneWalkPersonalRank(String attDate) {
        attendanceRepository.getAttendacneWalkPersonalRank(attDate, pageNum + "", pageRows)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WalkRecordModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(WalkRecordModel walkRecordModel) {
                        super.onSuccess(walkRecordModel);
                        stopRefreshOrLoadMore();
                        // The empty state is shown only for a null response while no rows are
                        // listed yet; otherwise the content is shown and setUIData is given the
                        // response.
                        if (walkRecordModel == null && (mAdapter == null || mAdapter.getListBeans() == null || mAdapter.getListBeans().size() == 0)) {
                            mLayoutStatus.showEmpty();
                        } else {
                            mLayoutStatus.showContent();
                            setUIData(walkRecordModel);
                            if (useBaidu) {
                                // Each response starts a fresh trace chain: page counter back to
                                // 0, a new request object and a one-element distance total
                                // starting at 0.
                                pageIndex = 0;
                                historyTrackRequest = new HistoryTrackRequest();
                                queryEntityList(attDate, new double[]{0});
                            } else {
                                dismissProgressBar();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefreshOrLoadMore();
                        // A failed load-more leaves the rows already listed on screen; the
                        // no-network view only replaces an empty list.
                        if (mAdapter == null || mAdapter.getListBeans() == null || mAdapter.getListBeans().size() == 0) {
                            mLayoutStatus.showNoNetwork();
                        }
                    }
                });
    }

    /**
     * Queries one page of trace points for archiveId on attDate and calls itself for the next page
     * until the reported total is covered. distance is a one-element array so every page in the
     * chain adds to the same running total. The last page closes the progress bar, shows and
     * uploads the total when the record is the logged-in user's for today, and draws the route.
     */
    private void queryEntityList(String attDate, double[] distance) {
        lalangList.clear();
        mBaiduYyUtils.queryEntityList(EliteSportActivity.this, archiveId, attDate, historyTrackRequest, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
                // getTotal is the total point count of the query, which decides both the empty
                // case and how many pages to fetch.
                int statusCode = historyTrackResponse.getTotal();
                if (mTvTotalDistance == null) {  //activity结束后不再处理
                    return;
                }
                // Status 0 is the accepted response; any other status just closes the progress bar
                // and skips point collection.
                if (historyTrackResponse.getStatus() == 0) {// 参数验证
                    if (statusCode == 0) {
                        dismissProgressBar();
                    } else {
                        List<TrackPoint> points = historyTrackResponse.getTrackPoints();
                        if (points != null) {
                            for (TrackPoint point : points) {
                                // Points flagged by isZeroPoint are dropped, and the rest are
                                // converted from trace coordinates to map coordinates before
                                // drawing.
                                if (!mBaiduYyUtils.isZeroPoint(point.getLocation().getLatitude(), point.getLocation().getLongitude())) {
                                    lalangList.add(mBaiduYyUtils.convertTrace2Map(point.getLocation()));
                                }
                            }
                        }
                    }
                } else {
                    dismissProgressBar();
                }
                // Page distance is in metres and the total in kilometres: pages of 1200 m and 800
                // m give 1.2 then 2.0.
                distance[0] = distance[0] + (historyTrackResponse.getDistance() / 1000.0);
                // Paging trace with 5000 per page and a total of 7000: 7000 > 0 asks for page 1,
                // 7000 > 5000 asks for page 2, and 7000 > 10000 is false, so the third response
                // finishes the chain.
                if (statusCode > pageIndex * 5000) {
                    historyTrackRequest.setPageIndex(++pageIndex);
                    queryEntityList(attDate, distance);
                } else {
                    dismissProgressBar();
                    // The trace total only overrides the server distance, and is uploaded, when
                    // the shown record is the logged-in user's and the date is today in yyyy-MM-dd
                    // form.
                    if (TextUtils.equals(archiveId, String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())) && attDate.equals(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd"))) {
                        mTvTotalDistance.setText(NumberUtil.formatData(distance[0]) + "  KM");
                        mBaiduYyUtils.uploadTrack(distance[0]);
                    }
                    // In trace mode this is where the route is drawn; setUIData skips drawing when
                    // useBaidu is true.
                    drawTrack();
                }
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                super.onLatestPointCallback(latestPointResponse);
            }
        });
    }

    /**
     * Null check covers a callback arriving after the views are released; both indicators are
     * finished because either a refresh or a load-more may have started the request.
     */
    private void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * Copies the own record into the header, switch and, in non-trace mode, the route list, and
     * merges the colleagues page into the adapter. When useBaidu is false it also draws the route
     * right away.
     */
    private void setUIData(WalkRecordModel model) {
        WalkRecordModel.OwnRecoredBean ownRecored = model.getOwnRecored();
        if (ownRecored != null) {
            mOwnRecoredBean = ownRecored;
            // The switch is set from the record before this call's listener is attached, so
            // restoring the saved state does not send a status update from the new listener.
            mSwitchBtn.setChecked(ownRecored.isOpenLeaderboard());
            mImgSportGuide.setVisibility(ownRecored.isOpenLeaderboard() ? View.GONE : View.VISIBLE);
            mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Skips the change made by onError when it puts the switch back.
                if (mRevertingSwitch) {
                    return;
                }
                if (isChecked) {
                    mTvSwitch.setText("关闭轨迹");
                } else {
                    mTvSwitch.setText("轨迹开启");
                }
                // Sends the new state as "1" or "0"; the label changes at once and is restored by
                // onError if the request fails.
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
                                if (isChecked) {
                                    // Users with edition 2 get StepService with the elite flag;
                                    // others get StartStepService. Turning off broadcasts
                                    // "stop_sport" instead.
                                    if ((mArchiveModel != null ? mArchiveModel.getUserEdition()
                                            : mCompanyParameterUtils.getArchiveModel().getUserEdition()) == 2) {
                                        startService(new Intent(EliteSportActivity.this, StepService.class).putExtra("intent_parameter_is_elite", true));
                                    } else {
                                        startService(new Intent(EliteSportActivity.this, StartStepService.class));
                                    }
                                } else {
                                    Intent intent = new Intent("stop_sport");
                                    sendBroadcast(intent);
                                }
                                // After success, the cached own record, the guide image and the
                                // saved login archive are all brought in line with the new switch
                                // state.
                                if (mOwnRecoredBean != null) {
                                    mOwnRecoredBean.setIsOpenLeaderboard(isChecked ? "1" : "0");
                                }
                                mImgSportGuide.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                if (mArchiveModel != null) {
                                    mArchiveModel.setUserLeaderboard(isChecked);
                                    memberRepository.saveLoginUser(mArchiveModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                                // Flag is raised only around setChecked so the reverted state is
                                // not sent back to the server.
                                mRevertingSwitch = true;
                                mSwitchBtn.setChecked(!isChecked);
                                mRevertingSwitch = false;
                                if (isChecked) {
                                    mTvSwitch.setText("轨迹开启");
                                } else {
                                    mTvSwitch.setText("关闭轨迹");
                                }
                            }
                        });
            });
            mTvSwitch.setText(ownRecored.isOpenLeaderboard() ? "关闭轨迹" : "开启轨迹");
            // archiveId and rank now follow the own record, so later map taps and trace queries
            // use them.
            archiveId = ownRecored.getArchiveId();
            rank = ownRecored.getRank();
            // In trace mode the server points seed lalangList; queryEntityList clears it before
            // adding trace points.
            if (useBaidu) {
                lalangList.clear();
                List<WalkRecordModel.OwnListBean> ownList = ownRecored.getOwnList();
                if (ownList != null && ownList.size() > 0) {
                    for (WalkRecordModel.OwnListBean ownListBean : ownList) {
                        // walkY is used as latitude and walkX as longitude.
                        lalangList.add(new LatLng(ownListBean.getWalkY(), ownListBean.getWalkX()));
                    }
                }
            }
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
        List<WalkRecordModel.OtherListBean> otherList = model.getOtherList();
        if (otherList != null && otherList.size() > 0) {
            // Page 1 passes true to addList and later pages pass false; an empty page shows the
            // empty state only when nothing is listed yet.
            if (pageNum > 1) {
                mAdapter.addList(otherList, false);
            } else {
                mAdapter.addList(otherList, true);
            }
        } else if (mAdapter.getListBeans() == null || mAdapter.getListBeans().size() == 0) {
            mLayoutStatus.showEmpty();
        }
        // Without the trace service the server points are final, so the route is drawn now.
        if (!useBaidu) {
            drawTrack();
        }
    }


    //轨迹绘制
    private void drawTrack() {
        // Clears all overlays first, so a redraw or an empty list leaves no old route on the map.
        BaiduMap mBaiduMap = mMapView.getMap();
        mBaiduMap.clear();

        // At least two points are needed for a line; with fewer the map stays cleared.
        if (lalangList.size() >= 2) {
            mBaiduMap.setMyLocationEnabled(true);

            // The camera first animates to the bounds of every point in lalangList.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng p : lalangList) {
                builder = builder.include(p);
            }
            LatLngBounds latlngBounds = builder.build();
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(latlngBounds);
            mBaiduMap.animateMapStatus(u);

            // dealSubLats splits the points into separate lists; each list with two or more points
            // becomes its own line.
            List<List<LatLng>> lists = mBaiduYyUtils.dealSubLats(lalangList);
            for (List<LatLng> list : lists) {
                if (list.size() >= 2) {
                    /* 绘制轨迹覆盖物 */
                    OverlayOptions ooPolyline = new PolylineOptions().width(9).color(0xFF388CFF).points(list);
                    // Line z-index 3 with start and end markers at 9 keeps the markers drawn above
                    // the line.
                    Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
                    polyline.setZIndex(3);
                    BitmapDescriptor bitmapStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point);
                    BitmapDescriptor bitmapEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_point);
                    /* 绘制首尾标注 */
                    mBaiduMap.addOverlay(new MarkerOptions().position(list.get(0)).icon(bitmapStart).zIndex(9).draggable(true));
                    // Start icon goes on the first point of the segment and end icon on its last.
                    mBaiduMap.addOverlay(new MarkerOptions().position(list.get(list.size() - 1)).icon(bitmapEnd).zIndex(9).draggable(true));
                }
            }

            // Half a second later the zoom is reset from the straight-line distance between the
            // first and last points of the whole route, replacing the zoom chosen by the bounds
            // update.
            mMapView.postDelayed(() -> {
                LatLng latLngStart = lalangList.get(0);
                LatLng latLngEnd = lalangList.get(lalangList.size() - 1);
                double distance = DistanceUtil.getDistance(latLngStart, latLngEnd);
                int index = 0;
                // Scans thresholds from the largest down to index 1 and stops at the first one not
                // above the distance: 750 m fails 2000000 through 1000 and matches 500 at index 3,
                // giving zoom 15. Under 100 m nothing matches, so index stays 0 and zoom is 18.
                for (int i = levelDistanceArray.length - 1; i > 0; i--) {
                    if (distance >= levelDistanceArray[i]) {
                        index = i;
                        break;
                    }
                }
                // Only the zoom is set here; the map centre comes from the earlier bounds
                // animation.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(levelsArray[index]).build()));
            }, 500);
        }
    }

    /**
     * Distance thresholds in metres, paired by index with levelsArray; both hold 16 entries.
     */
    private final int[] levelDistanceArray = new int[]{50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};// 单位：米

    /**
     * Zoom level for each threshold in levelDistanceArray: 50 m maps to 18 and 2000000 m to 3.
     */
    private final int[] levelsArray = new int[]{18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};


    /**
     * Opens a year-month-day picker, built once and reused. Picking a date resets paging, empties
     * the list and reloads the ranking for that date.
     */
    private void selectTime() {
        if (pvTime == null) {
            pvTime = new TimePickerView(EliteSportActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
            //控制时间范围
            pvTime.setRange(2000, 2500);
            // Non-cyclic, so the wheels stop at the ends of the 2000–2500 range instead of
            // wrapping.
            pvTime.setCyclic(false);
            //监听确定选择按钮
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date) {
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    // Page back to 1 and list cleared so the new date's rows are not merged into
                    // the old ones.
                    pageNum = 1;
                    if (mAdapter != null) {
                        mAdapter.clearList();
                    }
                    getAttendacneWalkPersonalRank(getTime(date));
                }

            });
        }

        // Preselects the last picked date, or today if none has been picked.
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    /**
     * Formats as yyyy-MM-dd, the form used for requests and for the today check in
     * queryEntityList.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Builds the poster: hides the date, guide, trajectory panel, shadow and live map, shows the
     * map snapshot, and captures mLinShare after one second. The views are then put back and the
     * saved file is offered for sharing.
     */
    private void share() {
        mImgSportGuide.setVisibility(View.GONE);
        mLinTrajectory.setVisibility(View.GONE);
        mImgShadow.setVisibility(View.GONE);
        mTvDate.setVisibility(View.GONE);
        mMapView.setVisibility(View.GONE);
        mImgMapView.setVisibility(View.VISIBLE);
        // The one-second delay lets the visibility changes be laid out before the measured size is
        // read and drawn.
        mLinShare.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadBrokerInfoBitmap = loadBitmapFromView(mLinShare, mLinShare.getMeasuredWidth(), mLinShare.getMeasuredHeight());
                mTvDate.setVisibility(View.VISIBLE);
                mImgShadow.setVisibility(View.VISIBLE);
                // The share-app image ends up hidden after the first capture.
                mImagShareApp.setVisibility(View.GONE);
                mLinTrajectory.setVisibility(View.VISIBLE);
                mMapView.setVisibility(View.VISIBLE);
                mImgMapView.setVisibility(View.GONE);
                // The guide image comes back only while track collection is off, matching
                // setUIData.
                mImgSportGuide.setVisibility(mSwitchBtn.isChecked() ? View.GONE : View.VISIBLE);
                // makeFile reads downloadBrokerInfoBitmap, so it must run after the capture above.
                makeFile();
            }
        }, 1000);
    }

    /**
     * Same capture as share but without opening the share dialog. It does nothing once a bitmap
     * exists, and it leaves the guide image hidden afterwards.
     */
    public void initShareData() {
        if (downloadBrokerInfoBitmap == null) {
            isCreateBitmap = true;
            mTvDate.setVisibility(View.GONE);
            mImgShadow.setVisibility(View.GONE);
            mImgSportGuide.setVisibility(View.GONE);
            mLinTrajectory.setVisibility(View.GONE);
            mMapView.setVisibility(View.GONE);
            mImgMapView.setVisibility(View.VISIBLE);
            mLinShare.postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadBrokerInfoBitmap = loadBitmapFromView(mLinShare, mLinShare.getMeasuredWidth(), mLinShare.getMeasuredHeight());
                    mTvDate.setVisibility(View.VISIBLE);
                    mImgShadow.setVisibility(View.VISIBLE);
                    mImagShareApp.setVisibility(View.GONE);
                    mLinTrajectory.setVisibility(View.VISIBLE);
                    mMapView.setVisibility(View.VISIBLE);
                    mImgMapView.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }


    private Bitmap loadBitmapFromView(View v, int width, int height) {
        // Returns null when the view is missing or not yet measured, which makes saveBitmap return
        // null and no dialog appear.
        if (v == null || width < 1 || height < 1) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(b);
        // Lays the view out at its measured size at the origin so it draws fully into the bitmap.
        v.layout(0, 0, width, height);
        v.draw(c);
        isCreateBitmap = false;
        return b;
    }

    private void makeFile() {
        File file = null;
        try {
            // The file name is the current time in milliseconds, so repeated shares write separate
            // files; a thrown error toasts the share-failed message and leaves file null.
            file = saveBitmap(this, downloadBrokerInfoBitmap, System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
            toast("分享失败");
        }
        if (file != null) {
            SocialShareDialog socialShareDialog = new SocialShareDialog(EliteSportActivity.this);
            File finalFile = file;
            // The work-circle target is offered only when the company has work circle enabled.
            socialShareDialog.setPlatform(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum.getShareNoBrokerAndWorkCircle() : SocialShareMediaEnum.getShareNoBroker())
                    .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                        // The MORE entry with custom type 1 opens the work-circle publisher with
                        // the image path; every other platform sends the file through mShareUtils.
                        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
                            switch (socialShareMediaEnum.getCustomerShareType()) {
                                case 1:
                                    // 分享到工作圈
                                    startActivity(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(this, finalFile.getAbsolutePath()));
                                    break;
                            }
                        } else {
                            //分享
                            mShareUtils.sharePictrue(this, socialShareMediaEnum, finalFile);
                        }
                        // The dialog closes after any selection, including a MORE entry with an
                        // unmatched type.
                        socialShareDialog.dismiss();
                    }).show();
        }
    }

    /**
     * 将bitmap保存为jpg文件
     *
     * @param context
     * @param bitmap
     * @param name
     * @return
     * @throws Exception
     */
    public File saveBitmap(Context context, Bitmap bitmap, String name) throws Exception {
        // Returns null for a missing bitmap or context or an empty name, and also when the folder
        // cannot be created.
        if (bitmap == null || context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        File image = null;
        // Folder sits at the root of external storage, named from the app name text.
        File file = new File(Environment.getExternalStorageDirectory(), AppNameUtils.getNewAppNameText("%s"));
        if (file.exists() || file.mkdirs()) {
            image = new File(file, name + ".jpg");
            // Opening the stream may throw, which passes to makeFile; once open, finally closes it
            // even if compress fails.
            FileOutputStream fop = new FileOutputStream(image.getPath());
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
            } finally {
                fop.close();
            }
        }
        return image;
    }


    @Override
    protected void onDestroy() {
        // The map view is released before the activity's own teardown.
        if (mMapView != null) {
            // activity 销毁时同时销毁地图控件
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The guide image turns track collection on after several checks; the date text opens the
     * picker.
     */
    @OnClick({R.id.img_sport_guide, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sport_guide:
                // Marketing users get a non-cancellable notice, created once, and the flow stops
                // there.
                if (mCompanyParameterUtils.isMarketing()) {
                    if (centerConfirmDialog == null) {
                        centerConfirmDialog = new CenterConfirmDialog(this);
                        centerConfirmDialog.setTitle("温馨提示");
                        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_attendance));
                        centerConfirmDialog.setCanCancelable(false);
                        centerConfirmDialog.setConfirmText("我知道了");
                    }
                    centerConfirmDialog.show();
                    return;
                }
                // With GPS off the user is asked to open it and nothing is sent.
                if (!GpsUtils.isGpsOpen(EliteSportActivity.this)) {
                    GpsUtils.navigatToOpenGps(this, "打开GPS后，才能开启运动轨迹，是否开启？");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // Needs coarse location and phone state; if any is refused, the permission dialog
                // is shown instead of enabling.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                            if (!aBoolean) {
                                requestLocateDialog();
                            } else {
                                // Sends "1" directly, without going through the switch listener.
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
                                                // The switch is set on only after the server
                                                // accepts, and the saved login archive is marked as
                                                // on.
                                                mSwitchBtn.setChecked(true);
                                                mImgSportGuide.setVisibility(View.GONE);
                                                if (mArchiveModel != null) {
                                                    mArchiveModel.setUserLeaderboard(true);
                                                    memberRepository.saveLoginUser(mArchiveModel);
                                                }
                                                toast(mSwitchBtn.isChecked() ? "GPS开启后仅收集您工作时间内的运动轨迹" : "关闭轨迹成功");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                dismissProgressBar();
                                            }
                                        });
                            }
                        });
                break;
            case R.id.tv_date:
                selectTime();
                break;
        }
    }


    /**
     * Creates the permission dialog once and shows it only when it is not already showing, so
     * repeated refusals do not stack dialogs.
     */
    private void requestLocateDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(this, 3);
        }
        if (!mPermissionDialog.isShowing()) {
            mPermissionDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open permission dialog when the screen is paused.
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            mPermissionDialog.dismiss();
        }
    }
}
