/*
 * Runs a check-in screen that shows the current place on a fixed map, marked with the user's
 * photo, along with the server time and today's check-in count. Each onResume asks the presenter
 * for the count when online, then runs a permission and GPS check before asking it for the
 * location. Results come back through the SingInContract.View callbacks. Tapping the sign button
 * opens the commit screen with the place and server time, and a successful result raises the count
 * and reports the operation set through setOperation. Two flags, isGetLocation and
 * mPermissionDenied, decide whether a refusal shows a dialog or only changes the label.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.sign.activity.MyTraceActivity;
import com.solvidor.datang.ui.module.sign.activity.PoiListActivity;
import com.solvidor.datang.ui.module.sign.activity.SignCommitActivity;
import com.solvidor.datang.ui.module.sign.activity.SignInActivity;
import com.solvidor.datang.ui.module.sign.presenter.SingInContract;
import com.solvidor.datang.ui.module.sign.presenter.SingInPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GpsUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 签到页面
 */

public class SignInFragment extends FrameFragment implements SingInContract.View {

    @BindView(R.id.view_sign_map)
    TextureMapView mViewSignMap;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Check icon; its visibility also decides whether tapping the count text opens the trace
     * screen.
     */
    @BindView(R.id.img_check_true)
    ImageView imgSignTrue;
    @BindView(R.id.txt_sign_in)
    TextView tvSignIn;
    @BindView(R.id.txt_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_adress)
    TextView tvName;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTimes;
    @BindView(R.id.layout_click_sign)
    View commitViw;
    @BindView(R.id.ll_to_poi)
    View llToPoi;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_title)
    View mLlTitle;


    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The single marker on the map; it is removed before any new one is added, so at most one is
     * shown.
     */
    private Marker mMarker;
    private BaiduMap baiduMap;
    /**
     * Place currently shown; null until setMarker or a POI result sets it. A sign tap re-runs the
     * permission flow while it is null and opens the commit screen once it is set.
     */
    private PoiInfo poiInfo;
    /**
     * Full timestamp from startTime; a sign tap does nothing while this is empty.
     */
    private String serverTime;
    /**
     * Photo URL, filled asynchronously from the login archive, so it can still be unset when
     * setMarker first loads.
     */
    private String headImg;
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_SIGN = 137;//去签到页面
    private static final int REQUEST_POI = 138;//去poi页面

    /**
     * Passed to presenter.operation after a successful check-in; they are null unless setOperation
     * ran first.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    @Inject
    @Presenter
    SingInPresenter presenter;
    private ShowDialog showDialog;
    /**
     * Local count that is incremented after each successful check-in instead of being fetched
     * again.
     */
    private int signTimes = 0;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private GpsBroadcast gpsBroadcast;
    private PermissionDialog mPermissionDialog;
    /**
     * False until the user taps the sign button. Until then, a refusal or GPS being off during
     * automatic checks from onResume or the broadcast only changes the label and shows no dialog.
     */
    private boolean isGetLocation;
    /**
     * Set when the permission request is refused, so that onResume does not ask again by itself;
     * a tap on the sign button still asks.
     */
    private boolean mPermissionDenied;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar is hidden unless the host is SignInActivity.
        if (!(getActivity() instanceof SignInActivity)) {
            mLlTitle.setVisibility(View.GONE);
        }
        // Hides the map view's second child only when it is an ImageView or ZoomControls, and
        // leaves it alone otherwise.
        View child = mViewSignMap.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 获取百度地图对象
        baiduMap = mViewSignMap.getMap();
        mViewSignMap.showScaleControl(false);
        mViewSignMap.showZoomControls(false);
        UiSettings settings = baiduMap.getUiSettings();
        settings.setZoomGesturesEnabled(false);
        tvTitle.setText("签到");

        // The photo URL is fetched once per view creation and kept in headImg for the marker icon.
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) throws Exception {
                headImg = archiveModel.getUserPhoto();
            }
        });
        // With scroll, zoom and rotate gestures all off, the map stays centred on the marker.
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setCompassEnabled(false);
        gpsBroadcast = new GpsBroadcast();
        // Listens for location provider changes, so that turning GPS on in settings re-runs the
        // location flow.
        getActivity().registerReceiver(gpsBroadcast, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    /**
     * Called from onResume and from the no-network retry. Offline, it shows the no-network state,
     * whose retry calls back here. Online, it requests the count and, unless a refusal was
     * recorded, starts the permission flow.
     */
    private void getSignTimes() {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            noNetwork();
            tvSignIn.setText("定位中");
        } else {
            //请求签到次数
            presenter.getSignTimes();
            //获取权限
            if (!mPermissionDenied) {
                getPermissions();
            }
        }
    }

    /**
     * Requests four permissions; RxPermissions emits true only when all of them are granted. On
     * refusal it shows the locating label and shows the dialog only after a user tap. On grant it
     * checks both location permissions and then GPS, and only with GPS on does it ask the
     * presenter for the location.
     */
    private void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new DefaultDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Records the refusal so that later onResume calls stop asking.
                            mPermissionDenied = !aBoolean;
                            if (!aBoolean) {
                                tvSignIn.setText("定位中");
                                if (isGetLocation) {
                                    requestLocateDialog();
                                }
                            } else {
                                // Only the two location permissions are checked again here; the
                                // other two requested permissions are not.
                                int permissionLocation = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                                int permissionFineLocation = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

                                if (permissionLocation == PermissionChecker.PERMISSION_GRANTED && permissionFineLocation == PermissionChecker.PERMISSION_GRANTED) {
                                    if (!GpsUtil.isGpsOpen(getContext())) {
                                        tvSignIn.setText("定位中");
                                        if (isGetLocation) {
                                            showGpsDialog();
                                        }
                                    } else {

                                        tvSignIn.setText("签到");
                                        presenter.getLocation();
                                    }
                                } else {
                                    tvSignIn.setText("定位中");
                                    // Falls back to requestPermission, whose refusal shows the
                                    // dialog whether or not the user has tapped.
                                    requestPermission();
                                }
                            }
                        }
                    }
        );
    }

    /**
     * Reuses one dialog and returns while it is showing, so repeated broadcasts don't stack
     * dialogs. Confirming opens the location settings with request code 0, which onActivityResult
     * ignores; the change comes back through the broadcast and onResume.
     */
    private void showGpsDialog() {
        if (showDialog == null) {
            showDialog = new ShowDialog(getActivity());
        } else if (showDialog.isShowing()) {
            return;
        }
        showDialog.showDialog("温馨提示", "手机未开启gps功能，不能进行打卡", true, "去开启", v ->
        {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
            showDialog.dismiss();
        }, "取消", v -> showDialog.dismiss());

    }

    /**
     * Same four permissions as getPermissions, but any refusal always opens the permission dialog.
     */
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new DefaultDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            mPermissionDenied = !aBoolean;
                            if (!aBoolean)
                                requestLocateDialog();
                        }
                    }
        );
    }

    /**
     * Creates the dialog once and shows it only if it is not already showing.
     */
    private void requestLocateDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(getContext(), 3);
        }
        if (!mPermissionDialog.isShowing()) {
            mPermissionDialog.show();
        }

    }

    /**
     * Expects a date and a time separated by whitespace and shows the second part; for "D T" it
     * shows "T". Input with no whitespace throws ArrayIndexOutOfBoundsException. The full string
     * is kept for the commit screen.
     */
    @Override
    public void startTime(String time) {
        this.serverTime = time;
        tvCurrentTime.setText(time.split("\\s")[1]);
    }

    /**
     * Returns while detached. The old marker is removed even when poiInfo is null, and in that
     * case the previous place is kept. The photo is loaded as a circular bitmap: success builds
     * the marker through the SimpleTarget, and failure builds it from the default drawable.
     */
    @Override
    public void setMarker(PoiInfo poiInfo) {
        if (getActivity() == null)
            return;

        if (mMarker != null)
            mMarker.remove();
        if (poiInfo != null) {
            this.poiInfo = poiInfo;
            tvName.setText(poiInfo.name);

            Glide.with(getActivity())
                    .asBitmap()
                    .load(headImg)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_member_default_photo)
                            .placeholder(R.drawable.icon_member_default_photo)
                    )
                    .listener(new RequestListener<Bitmap>() {
                        // Returning true stops Glide from delivering the error drawable to the
                        // target. The marker is built from the decoded default image instead,
                        // after any marker added in the meantime is removed.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Bitmap mHeadBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.icon_member_default_photo);
                            if (mMarker != null)
                                mMarker.remove();
                            setHeadBitmap(mHeadBitmap);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the SimpleTarget below.
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setHeadBitmap(resource);
                        }
                    });

        }

    }

    /**
     * Inflates the head layout, puts the bitmap in it and turns the view into a marker icon at
     * poiInfo.location. The map is then centred there at zoom 18, and the map and POI link are
     * shown. It reads the poiInfo field, so that field must be set first.
     */
    private void setHeadBitmap(Bitmap resource) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sign_location_head, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView headView = (ImageView) view.findViewById(R.id.img_head);
        headView.setImageBitmap(resource);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromView(view);
        OverlayOptions option = new MarkerOptions()
                .title(poiInfo.name)
                .position(poiInfo.location)
                .icon(bitmap);
        mViewSignMap.setVisibility(View.VISIBLE);
        mMarker = (Marker) (baiduMap.addOverlay(option));
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        MapStatus mapStatus = new MapStatus.Builder()
                .target(poiInfo.location)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        llToPoi.setVisibility(View.VISIBLE);
    }

    /**
     * Any call switches to the content view, but only a positive count updates the icon and text;
     * zero leaves the earlier display in place. The span starts after the six-character prefix and
     * covers the digits, so for times=12 it covers 6 to 8.
     */
    @Override
    public void setSignTimes(int times) {
        mLayoutStatus.showContent();
        if (times > 0) {
            signTimes = Integer.valueOf(times);
            imgSignTrue.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("今日您已签到" + times + "次");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.highlightColorPrimary));
            spannableString.setSpan(foregroundColorSpan, 6, (String.valueOf(times).length() + 6), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSignTimes.setText(spannableString);

        }
    }

    /**
     * Retry runs getSignTimes again, which re-checks the network.
     */
    @Override
    public void noNetwork() {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.setOnRetryClickListener(view -> getSignTimes());
    }

    /**
     * When the marketing parameter is on, a tap only shows the notice dialog. Otherwise it marks
     * the flow as user-triggered, so dialogs may appear. With no place yet it re-runs permissions;
     * with a place and server time it stores the time in poiInfo.uid and opens the commit screen.
     */
    @OnClick({R.id.layout_click_sign, R.id.ll_to_poi, R.id.tv_sign_time, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_click_sign:
                if (mCompanyParameterUtils.isMarketing()) {
                    marketingSpeceSee();
                } else {
                    isGetLocation = true;
                    if (poiInfo == null) {
                        getPermissions();
                    } else {
                        if (!TextUtils.isEmpty(serverTime)) {
                            poiInfo.uid = serverTime;
                            startActivityForResult(SignCommitActivity.newInstance(poiInfo, getActivity()), REQUEST_SIGN);
                        }
                    }
                }
                break;
            case R.id.ll_to_poi:
                // This link is made visible only in setHeadBitmap, after poiInfo has been set.
                startActivityForResult(PoiListActivity.newInstance(poiInfo, getActivity()), REQUEST_POI);
                break;
            case R.id.tv_sign_time:
                // The trace screen opens only after at least one check-in today has shown the
                // icon.
                if (imgSignTrue.getVisibility() == View.VISIBLE) {
                    getActivity().startActivity(new Intent(getActivity(), MyTraceActivity.class));
                }
                break;
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Builds a new non-cancelable notice dialog on each tap, with a single confirm button.
     */
    public void marketingSpeceSee() {
        CenterConfirmDialog confirmAndCancelDialog = new CenterConfirmDialog(getActivity());
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.setMessage(getActivity().getResources().getString(R.string.marketing_sign_see));
        confirmAndCancelDialog.setConfirmText("我知道了");
        confirmAndCancelDialog.show();
    }


    /**
     * Only RESULT_OK results are handled. A check-in result raises the local count, redraws it and
     * reports the operation. A POI result reads the "extra_result" extra as a PoiInfo and redraws
     * the marker, which needs non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGN:
                    toast("签到成功");
                    signTimes++;
                    setSignTimes(signTimes);
                    presenter.operation(mPracticalConfigId, mPracticalConfigType);
                    break;
                case REQUEST_POI:
                    this.poiInfo = (PoiInfo) data.getExtras().get("extra_result");
                    setMarker(this.poiInfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the overlays and destroys the map, releases the StandardTimeUtil instance, and
     * unregisters the receiver before calling super.
     */
    @Override
    public void onDestroyView() {
        baiduMap.clear();
        mViewSignMap.onDestroy();
        StandardTimeUtil.getInstance().release();
        if (gpsBroadcast != null) {
            getActivity().unregisterReceiver(gpsBroadcast);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewSignMap.onPause();

    }

    /**
     * Resumes the map and then runs the whole refresh flow on every return, including from
     * settings or the commit screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewSignMap.onResume();
        getSignTimes();
    }

    /**
     * Stores the values that onActivityResult passes to presenter.operation after a check-in.
     */
    public void setOperation(String practicalConfigId, String practicalConfigType) {
        mPracticalConfigId = practicalConfigId;
        mPracticalConfigType = practicalConfigType;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * On a provider change it re-runs the permission flow only while no place is known; once a
     * marker exists, broadcasts are ignored.
     */
    class GpsBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (poiInfo == null) {
                //获取权限
                getPermissions();
            }
        }
    }
}
