/*
 * Shows one person's sign-in traces for a chosen day on a Baidu map, with a detail panel for the
 * trace currently selected. The caller gets its intent from navigateToTraceDetailActivity, which
 * sets the static isMine flag that onCreate reads to decide whose user id, photo and title to use.
 * After the map loads, onMapLoaded locates the device, centers the map and asks TracePresenter for
 * the day's traces, which arrive through setMarkers as numbered markers plus an avatar marker.
 * Tapping a marker moves the avatar and rebinds the panel, picking a date fetches again, and mData
 * with mIndex tell bigPicture which photo to open.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.ui.lifecycle.TextureMapLifecycle;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.sign.presenter.TraceContract;
import com.solvidor.datang.ui.module.sign.presenter.TracePresenter;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.OverlayManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TraceDetailActivity extends FrameActivity implements TraceContract.View, BaiduMap.OnMapLoadedCallback {
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    /**
     * Presenter whose getData(date, userId) is called from onMapLoaded and from the date picker
     * callback.
     */
    @Inject
    @Presenter
    TracePresenter mTracePresenter;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.fl_strace_detail)
    FrameLayout mFlStraceDetail;
    @BindView(R.id.tv_sign_times)
    TextView mTvSignTimes;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    private TimePickerView pvTime;
    private int mUserId;
    private BaiduMap baiduMap;
    /**
     * Holds only the icon built for the last numbered marker in setMarkers, because each loop pass
     * overwrites it; onDestroy recycles this one descriptor.
     */
    private BitmapDescriptor bitmap;
    /**
     * Traces from the latest non-empty setMarkers call; the WHICH index stored on each marker is a
     * position in this list.
     */
    private List<SigntracesModel.Traces> mData;
    /**
     * The avatar marker currently on the map, kept so setSelectMarker can remove it before adding
     * a new one.
     */
    private Marker marker;
    private String mUserPhoto;
    /**
     * Last date picked, used to preset the picker when it reopens; null until the first pick.
     */
    private Date chooseDate;
    /**
     * Trace passed in through the intent; it may be null only when isMine is true, since the other
     * branch of onCreate dereferences it.
     */
    private SigntracesModel.Traces data;
    /**
     * Static, so it is shared by every instance and keeps the last value set by
     * navigateToTraceDetailActivity; it starts as true.
     */
    private static boolean isMine = true;
    private static final String EXTRA_INFO = "extra_info";
    /**
     * Bundle key on every marker holding the index of its trace in mData.
     */
    private static final String WHICH = "which";
    private List<String> urlList;
    /**
     * Index in mData of the trace shown in the detail panel, read by bigPicture.
     */
    private int mIndex = 0;

    /**
     * Used in onCreate only to fetch the signed-in user's own photo.
     */
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    LocationUtil mLocationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_detail);

        // Registers TextureMapLifecycle as an observer holding the map view, so it can follow this
        // activity's lifecycle.
        getLifecycle().addObserver(new TextureMapLifecycle(mMapView));
        // getExtras() is dereferenced directly, so the intent must carry extras, as
        // navigateToTraceDetailActivity adds them.
        data = (SigntracesModel.Traces) getIntent().getExtras().get(EXTRA_INFO);
        if (isMine) {
            mTvTitle.setText("我的足迹");
            //获取自己的信息
            mUserId = companyParameterUtils.getUserCorrelationModel().getUserId();
            // mUserPhoto is set only when this emits, so it may still be unset when setMarkers
            // first loads the avatar.
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> mUserPhoto = archiveModel.getUserPhoto());
            if (data != null) {
                // Keeps the part of createTime before the first whitespace, the date text later
                // sent to the presenter.
                mTvDate.setText(data.getCreateTime().split("\\s")[0]);
            } else {
                mTvDate.setText(DateTimeHelper.formatDateTimetoString(DateTimeHelper.getSystemDate(), "yyyy-MM-dd"));
            }
        } else {
            // Here data must be non-null, since the title, user id and photo all come from its
            // broker details.
            mTvTitle.setText(data.getBrokerVO().getUserName() + "的签到足迹");
            //获取其他人的信息
            mUserId = data.getBrokerVO().getUserId();
            mUserPhoto = data.getBrokerVO().getUserPhoto();
            mTvDate.setText(data.getCreateTime().split("\\s")[0]);
        }
        //地图初始化
        View outChildOfMapView = mMapView.getChildAt(1);
        if (outChildOfMapView != null && (outChildOfMapView instanceof ImageView || outChildOfMapView instanceof ZoomControls)) {
            outChildOfMapView.setVisibility(View.INVISIBLE);
        }
        baiduMap = mMapView.getMap();
        // The click listener and load callback are set here so that onMapLoaded fires and starts
        // the location and data request.
        baiduMap.setOnMarkerClickListener(onMarkerClickListener);
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Rotation, compass and tilt are turned off so the map stays flat and north-up.
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
    }

    /**
     * Sets the static isMine before building the intent so the launched activity's onCreate reads
     * it; bean travels as the EXTRA_INFO extra, and SINGLE_TOP reuses an instance already at the
     * top of the task.
     */
    public static Intent navigateToTraceDetailActivity(Context context, SigntracesModel.Traces bean, boolean isMine) {
        TraceDetailActivity.isMine = isMine;
        Intent intent = new Intent(context, TraceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_INFO, bean);
        return intent;
    }

    /**
     * Receives the day's traces through TraceContract.View. A list Lists.isEmpty reports empty
     * clears the map, hides both detail areas and shows a toast; otherwise every overlay is
     * rebuilt.
     */
    @Override
    public void setMarkers(List<SigntracesModel.Traces> data) {
        if (Lists.isEmpty(data)) {
            baiduMap.clear();
            mLlDetail.setVisibility(View.GONE);
            mFlStraceDetail.setVisibility(View.GONE);
            toast("暂无签到信息");
        } else {
            mLlDetail.setVisibility(View.VISIBLE);
            mFlStraceDetail.setVisibility(View.VISIBLE);
            baiduMap.clear();

            mData = data;
            mTvSignTimes.setText("今日签到" + mData.size() + "次");
            List<OverlayOptions> options = new ArrayList<>();
            options.clear();

            // Labels count down from the list size, so with three traces the markers read 3, 2, 1
            // and the first trace carries the highest number.
            int count = mData.size();
            for (int i = 0; i < mData.size(); i++) {
                // Latitude and longitude are strings parsed with Double.valueOf, so a malformed
                // value throws NumberFormatException.
                LatLng point = new LatLng(Double.valueOf(data.get(i).getLati()), Double.valueOf(data.get(i).getLongi()));
                TextView textView = new TextView(this);
                textView.setText("" + count);
                count--;
                textView.setTextColor(getResources().getColor(R.color.color_fe9e3e));
                textView.setPadding(0, 0, 0, 8);
                textView.setBackground(getResources().getDrawable(R.drawable.icon_trace_point));
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);
                bitmap = BitmapDescriptorFactory.fromView(textView);
                Bundle bundle = new Bundle();
                // The trace's list position is stored on the marker so a click can find its trace.
                bundle.putInt(WHICH, i);
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .extraInfo(bundle)
                        .icon(bitmap);

                options.add(option);
            }
            baiduMap.addOverlays(options);
            // OverlayManager gets the same options so zoomToSpan can fit the camera around all
            // points; both of its click hooks return false.
            OverlayManager overlayManager = new OverlayManager(baiduMap) {
                @Override
                public List<OverlayOptions> getOverlayOptions() {
                    return options;
                }

                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }

                @Override
                public boolean onPolylineClick(Polyline polyline) {
                    return false;
                }
            };
            overlayManager.addToMap();
            overlayManager.zoomToSpan();
            // keep the index in step with the trace shown below
            mIndex = 0;
            bindView(data.get(mIndex));
            // A single point gives no span to fit, so the camera centers on it at zoom level 18
            // instead.
            if (data.size() == 1) {
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(data.get(0).getLati()), Double.valueOf(data.get(0).getLongi())), 18);
                baiduMap.setMapStatus(mMapStatusUpdate);
            }

            // Avatar layout that becomes a bitmap icon once the photo has loaded.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_trace_head, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView headView = (ImageView) view.findViewById(R.id.img_head);


            // Loads the photo cropped to a circle; only when it is ready is the avatar marker
            // added at the first trace, tagged with index 0, and kept in marker.
            Glide.with(this)
                    .asBitmap()
                    .load(mUserPhoto)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_member_default_photo)
                            .placeholder(R.drawable.icon_member_default_photo))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            headView.setImageBitmap(resource);
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            Bundle bundle = new Bundle();
                            bundle.putInt(WHICH, 0);
                            OverlayOptions option = new MarkerOptions()
                                    .position(new LatLng(Double.valueOf(data.get(0).getLati()),
                                            Double.valueOf(data.get(0).getLongi())))
                                    .extraInfo(bundle)
                                    .icon(bitmap);
                            marker = (Marker) baiduMap.addOverlay(option);
                        }
                    });
        }
    }

    /**
     * Replaces the avatar marker: the old one is removed at once, but the new one is added at the
     * selected position only when Glide delivers the photo, so for a moment no avatar is shown.
     */
    private void setSelectMarker(Marker selectedMarker) {
        if (marker != null) {
            marker.remove();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_trace_head, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView headView = (ImageView) view.findViewById(R.id.img_head);
        Glide.with(this)
                .asBitmap()
                .load(mUserPhoto)
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_member_default_photo)
                        .placeholder(R.drawable.icon_member_default_photo))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        headView.setImageBitmap(resource);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                        Bundle bundle = new Bundle();
                        // Copies the selected index so tapping the avatar itself selects the same
                        // trace.
                        bundle.putInt(WHICH, selectedMarker.getExtraInfo().getInt(WHICH));
                        OverlayOptions option = new MarkerOptions()
                                .position(selectedMarker.getPosition())
                                .extraInfo(bundle)
                                .icon(bitmap);
                        marker = (Marker) baiduMap.addOverlay(option);
                    }
                });
    }


    /**
     * On any marker tap, including the avatar, moves the avatar there, reads the stored index (0
     * if absent) and rebinds the panel to that trace from mData.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            setSelectMarker(marker);

            Bundle bundle = marker.getExtraInfo();
            mIndex = bundle.getInt(WHICH, 0);
            bindView(mData.get(mIndex));
            return false;
        }
    };

    /**
     * Creates the picker once and reuses it; each opening presets it to the last chosen date or to
     * today.
     */
    @OnClick(R.id.ll_date)
    public void selectDate(View view) {
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            //控制时间范围
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            //设置选择回调
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    // Clears the count text, which setMarkers fills again only for a non-empty
                    // result.
                    mTvSignTimes.setText(null);
                    // Queries with the same yyyy-MM-dd text just shown, for the user chosen in
                    // onCreate.
                    mTracePresenter.getData(mTvDate.getText().toString().trim(), mUserId);
                }
            });
        }
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    /**
     * 格式化日期
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick(R.id.img_back)
    public void goBack(View view) {
        onBackPressed();
    }

    /**
     * Fills the detail panel from one trace. createTime must split into at least three parts on
     * '-', with the third holding the day, whitespace and a colon-separated time, or the array
     * indexing throws.
     */
    private void bindView(SigntracesModel.Traces traces) {
        String[] data = traces.getCreateTime().split("-");
        StringBuilder mData = new StringBuilder();
        String[] str = data[2].split("\\s");
        mData.append(str[0]);
        // A leading zero in the month becomes a space, so a month of 03 shows as ' 3'; the day
        // keeps its leading zero.
        if (data[1].startsWith("0")) {
            mData.append(data[1].replace("0", " "));
        } else {
            mData.append(data[1]);
        }
        // The text is day then month, e.g. day 07 and month 11 give 0711, and formatString then
        // appends 月.
        mTvData.setText(formatString(mData.toString()));

        // Keeps hours and minutes and drops any seconds.
        String[] split = str[1].split(":");
        StringBuilder time = new StringBuilder();
        time.append(split[0] + ":");
        time.append(split[1]);
        mTvTime.setText(time);

        mTvAddress.setText(traces.getLocationDesc());
        // Remark, photo and detail address are each hidden when empty, so switching traces leaves
        // none of the previous trace's values on screen.
        if (TextUtils.isEmpty(traces.getCheckInDesc())) {
            mTvRemark.setVisibility(View.GONE);
        } else {
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(traces.getCheckInDesc());
        }
        if (TextUtils.isEmpty(traces.getPhotoPath())) {
            mImgPicture.setVisibility(View.GONE);
        } else {
            mImgPicture.setVisibility(View.VISIBLE);
            Glide.with(mTvData.getContext())
                    .load(traces.getPhotoPath())
                    .into(mImgPicture);
        }
        if (TextUtils.isEmpty(traces.getLocationDetail())) {
            mTvAddressDetail.setVisibility(View.GONE);
        } else {
            mTvAddressDetail.setVisibility(View.VISIBLE);
            mTvAddressDetail.setText(traces.getLocationDetail());
        }
    }

    /**
     * Appends 月 and enlarges the first two characters, the day digits, 1.8 times; an empty input
     * would make setSpan throw, because the span end would pass the text length.
     */
    private SpannableString formatString(String data) {
        SpannableString spannableString = new SpannableString(data + "月");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 1.8);
        spannableString.setSpan(sizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Recycles only the last numbered-marker icon kept in bitmap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Runs once the map has loaded. The address listener and the success callback both center the
     * map at zoom 16, stop location and request traces for the shown date; on failure location is
     * stopped and reverseGeoCode is called instead.
     */
    @Override
    public void onMapLoaded() {
        mLocationUtil.locationCurrentPosition(this);
        mLocationUtil.setLatToAdressListner((adress, latLng) -> {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).target(latLng).build()));
            mLocationUtil.destroy();
            mTracePresenter.getData(mTvDate.getText().toString().trim(), mUserId);
        });
        mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                mLocationUtil.destroy();
                mLocationUtil.reverseGeoCode();
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).target(ll).build()));
                mLocationUtil.destroy();
                mTracePresenter.getData(mTvDate.getText().toString().trim(), mUserId);
            }

        });
    }

    /**
     * Opens the viewer with the one photo of the trace at mIndex; the image is visible only when
     * that trace has a photo path, since bindView hides it otherwise.
     */
    @OnClick(R.id.img_picture)
    public void bigPicture() {
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        urlList.clear();
        urlList.add(mData.get(mIndex).getPhotoPath());
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, urlList, 0));
    }
}
