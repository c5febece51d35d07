package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One person's walking track of a day on a full map, with distance, steps, time and rank. Opened
 * from the sport screens (own record, team list, elite list). The points come from the Baidu trace
 * service when the company uses it, else from the walk record the server keeps.
 */
public class TrackMapActivity extends FrameActivity {

    private static final String INTENT_PARAMS_DATE = "INTENT_PARAMS_DATE";
    private static final String INTENT_PARAMS_ARCHIVE_ID = "INTENT_PARAMS_ARCHIVE_ID";
    private static final String INTENT_PARAMS_RANK = "INTENT_PARAMS_RANK";

    /**
     * Zoom level by the distance between the first and the last point (see PersonSportFragment).
     */
    private final int[] levelDistanceArray = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000,
            100000, 200000, 500000, 1000000, 2000000};
    private final int[] levelsArray = {18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};

    /**
     * @param date      the day, yyyy-MM-dd
     * @param archiveId whose track
     * @param rank      the person's rank that day, passed on to the record query
     */
    public static Intent call2TrackMapActivity(Context context, String date, String archiveId, String rank) {
        Intent intent = new Intent(context, TrackMapActivity.class);
        intent.putExtra(INTENT_PARAMS_DATE, date);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_ID, archiveId);
        intent.putExtra(INTENT_PARAMS_RANK, rank);
        return intent;
    }

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.img_map_view)
    ImageView mImgMapView;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_rank_number)
    TextView mTvRankNumber;
    @BindView(R.id.tv_total_distance)
    TextView mTvTotalDistance;
    @BindView(R.id.tv_total_step)
    TextView mTvTotalStep;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.layout_no_internet)
    LinearLayout mLayoutNoInternet;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;

    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    LocationUtil locationUtil;
    @Inject
    BaiduYyUtils mBaiduYyUtils;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private String mDate;
    private String mArchiveId;
    private String mRank;
    private final List<LatLng> mLatLngList = new ArrayList<>();
    private final HistoryTrackRequest mHistoryTrackRequest = new HistoryTrackRequest();
    private int mPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_map);
        mDate = getIntent().getStringExtra(INTENT_PARAMS_DATE);
        mArchiveId = getIntent().getStringExtra(INTENT_PARAMS_ARCHIVE_ID);
        mRank = getIntent().getStringExtra(INTENT_PARAMS_RANK);
        setTitle(mDate);
        showOwnInfoIfSelf();
        initLocation();
        loadRecord();
    }

    @OnClick(R.id.layout_no_internet)
    void onViewClicked(View view) {
        loadRecord();
    }

    private void showOwnInfoIfSelf() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null && TextUtils.equals(mArchiveId, String.valueOf(archiveModel.getArchiveId()))) {
            mTvName.setText(archiveModel.getUserName());
            Glide.with(this)
                    .load(archiveModel.getUserPhoto())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                    .into(mImgHead);
        }
    }

    /**
     * Centres the map on the current position until a track is drawn.
     */
    private void initLocation() {
        locationUtil.locationCurrentPosition(this);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                if (mLatLngList.isEmpty() && mMapView != null) {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    mMapView.getMap().setMapStatus(MapStatusUpdateFactory
                            .newLatLngBounds(new LatLngBounds.Builder().include(latLng).build()));
                }
                locationUtil.stopLocation();
            }
        });
    }

    private void loadRecord() {
        showProgressBar();
        attendanceRepository.getAttendacnePersonWalkRecord(mDate, mArchiveId, mRank)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WalkRecordModel.OwnRecoredBean>() {
                    @Override
                    public void onSuccess(WalkRecordModel.OwnRecoredBean record) {
                        super.onSuccess(record);
                        mLayoutNoInternet.setVisibility(View.GONE);
                        mLinContent.setVisibility(View.VISIBLE);
                        showRecord(record);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        mLayoutNoInternet.setVisibility(View.VISIBLE);
                        mLinContent.setVisibility(View.GONE);
                    }
                });
    }

    private void showRecord(WalkRecordModel.OwnRecoredBean record) {
        if (record == null) {
            dismissProgressBar();
            return;
        }
        if (!TextUtils.isEmpty(record.getDistance())) {
            mTvTotalDistance.setText(record.getDistance() + "  KM");
        }
        if (!TextUtils.isEmpty(record.getSteps())) {
            mTvTotalStep.setText(record.getSteps() + "步");
        }
        if (!TextUtils.isEmpty(record.getDuration())) {
            mTvTotalTime.setText(record.getDuration());
        }
        if (!TextUtils.isEmpty(record.getRank())) {
            mTvRankNumber.setText("NO." + record.getRank());
        }
        mLatLngList.clear();
        if (mCompanyParameterUtils.isOpenBaiduTrace()) {
            mPageIndex = 1;
            mHistoryTrackRequest.setPageIndex(mPageIndex);
            queryTrace();
            return;
        }
        List<WalkRecordModel.OwnListBean> ownList = record.getOwnList();
        if (ownList != null) {
            for (WalkRecordModel.OwnListBean bean : ownList) {
                // walkY is the latitude, walkX the longitude.
                mLatLngList.add(new LatLng(bean.getWalkY(), bean.getWalkX()));
            }
        }
        dismissProgressBar();
        drawTrack();
    }

    /**
     * Reads the day's trace from the Baidu trace service, page by page (5000 points each).
     */
    private void queryTrace() {
        mBaiduYyUtils.queryEntityList(this, mArchiveId, mDate, mHistoryTrackRequest, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                if (mMapView == null) {
                    return;
                }
                int total = response.getTotal();
                if (response.getStatus() == 0 && total > 0 && response.getTrackPoints() != null) {
                    for (TrackPoint trackPoint : response.getTrackPoints()) {
                        if (mBaiduYyUtils.isZeroPoint(trackPoint.getLocation().getLatitude(),
                                trackPoint.getLocation().getLongitude())) {
                            continue;
                        }
                        mLatLngList.add(mBaiduYyUtils.convertTrace2Map(trackPoint.getLocation()));
                    }
                }
                if (response.getStatus() == 0 && total > BaiduYyUtils.PAGE_SIZE * mPageIndex) {
                    mHistoryTrackRequest.setPageIndex(++mPageIndex);
                    queryTrace();
                } else {
                    dismissProgressBar();
                    drawTrack();
                }
            }
        });
    }

    private void drawTrack() {
        BaiduMap baiduMap = mMapView.getMap();
        baiduMap.clear();
        if (mLatLngList.size() < 2) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : mLatLngList) {
            builder = builder.include(latLng);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        for (List<LatLng> part : mBaiduYyUtils.dealSubLats(mLatLngList)) {
            if (part.size() < 2) {
                continue;
            }
            Polyline polyline = (Polyline) baiduMap.addOverlay(new PolylineOptions().width(9).color(0xFF388CFF).points(part));
            polyline.setZIndex(3);
            baiduMap.addOverlay(new MarkerOptions().position(part.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point)).zIndex(9));
            baiduMap.addOverlay(new MarkerOptions().position(part.get(part.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end_point)).zIndex(9));
        }
        mMapView.postDelayed(() -> {
            if (mMapView == null) {
                return;
            }
            double distance = DistanceUtil.getDistance(mLatLngList.get(0), mLatLngList.get(mLatLngList.size() - 1));
            int col = 0;
            for (int i = levelDistanceArray.length - 1; i > 0; i--) {
                if (distance >= levelDistanceArray[i]) {
                    col = i;
                    break;
                }
            }
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(levelsArray[col]).build()));
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        locationUtil.stopLocation();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
