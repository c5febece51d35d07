/*
 * Shows a Baidu map of residential buildings as custom markers carrying a head picture, name and
 * rank, and opens a bid dialog for the building the user picks. Map moves reach
 * onMapStatusChangeFinish, which throttles calls to getExpertVillageList; that converts the
 * visible corners from BD-09 to GCJ-02 and asks the presenter, whose reply arrives in
 * showExpertCollection as lists of markers to add and to delete. Incoming building coordinates go
 * the other way, through map_tx2bd to BD-09, before the map is centred. Picking a building by
 * marker, search result or sell list stores buildId and buildName and asks the presenter for its
 * details, which showExpertInfor hands to ExpertVillageDialog. The dialog's bid, rank and bean
 * callbacks are forwarded to the presenter.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.buriedpoint.model.HouseBuriedPointEnum;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.ExpertVillageInfoBody;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillageContract;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillagePresenter;
import com.solvidor.datang.ui.module.house.widget.BidPriceExceptionDialog;
import com.solvidor.datang.ui.module.house.widget.ExpertVillageDialog;
import com.solvidor.datang.ui.module.house.widget.ShowLoadWebpageDialog;
import com.solvidor.datang.ui.module.house.widget.ShowSellBuildsDialog;
import com.solvidor.datang.ui.module.member.activity.MyNeighborhoodActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FrescoBitmapCallback;
import com.solvidor.datang.utils.FrescoLoadUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：专家小区界面
 */

public class ExpertVillageFragment extends FrameFragment implements ExpertVillageContract.View,
        ExpertVillageDialog.ExpertVillageOfferPriceListener, LocationUtil.ShowMapLocationListener, ShowSellBuildsDialog.SellBuildsCallbackListener {
    @Inject
    LocationUtil mLocationUtil;
    @Presenter
    @Inject
    ExpertVillagePresenter expertVillagePresenter;
    @BindView(R.id.map_expert_village)
    TextureMapView mMapExpertVillage;
    @BindView(R.id.tv_expert_show_location_infor)
    TextView mTvShowLocationInfo;
    /**
     * Bundle key that ties each marker to its ExpertVillageModel; both the marker click handler
     * and clearMapMark read it back.
     */
    private static final String BUILD_INFOR_KEY = "buildInfor";
    private BaiduMap mBaiduMap;
    private ExpertVillageDialog expertVillageDialog;
    private ShowSellBuildsDialog showSellBuildsDialog;
    private ViewHolder viewHolder = null;
    private View expertVillageView = null;
    private OverlayOptions picOptions = null;
    private LatLng position = null;
    private BidPriceExceptionDialog bidPriceExceptionDialog;
    private boolean isFirstShow = true;
    /**
     * Last selected building, set by a marker click, an activity result, the sell list or the init
     * arguments, and passed to the dialog in showExpertInfor.
     */
    private int buildId;
    private String buildName;
    private ShowLoadWebpageDialog loadWebpageDialog;
    /**
     * Constant of the BD-09/GCJ-02 formula: pi * 3000 / 180, about 52.36.
     */
    private double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
    private String urlSr = "";
    private ExpertVillageInfoBody expertVillageInfoBody;
    /**
     * Map status and time of the last marker reload, used to throttle reloads in changeListener.
     */
    private MapStatus currentMapStatus;
    private long lastTime;

    BaiduMap.OnMapStatusChangeListener changeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        // Reloads only if more than 1500 ms have passed since the last reload and the centre moved
        // more than 150 * zoom / 3 metres or the zoom changed by more than 0.5. At zoom 15 the
        // threshold is 750 m, so an 800 m pan reloads and a 600 m pan does not.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            if (currentMapStatus != null) {
                long now = System.currentTimeMillis();
                if (now - lastTime > 1500) {
                    double distance = DistanceUtil.getDistance(currentMapStatus.target, mapStatus.target);
                    if (distance > 150 * mapStatus.zoom / 3f || Math.abs(currentMapStatus.zoom - mapStatus.zoom) > 0.5) {
                        currentMapStatus = mapStatus;
                        getExpertVillageList();
                        lastTime = System.currentTimeMillis();
                    }
                }
            } else {
                // The first finished move always loads. lastTime stays 0 here, so the next move
                // passes the time check.
                currentMapStatus = mapStatus;
                getExpertVillageList();
            }
        }
    };


    public static ExpertVillageFragment newInstance() {
        ExpertVillageFragment expertVillageFragment = new ExpertVillageFragment();
        return expertVillageFragment;
    }

    /**
     * Passes the model as a Parcelable argument under "expert_village_args"; the no-argument
     * variant sets no arguments.
     */
    public static ExpertVillageFragment newInstance(HomeExpertInfoModel homeExpertInfoModel) {
        ExpertVillageFragment expertVillageFragment = new ExpertVillageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("expert_village_args", homeExpertInfoModel);
        expertVillageFragment.setArguments(bundle);
        return expertVillageFragment;
    }

    @Nullable
    @Override()
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.expert_village_fragment_layout, container, false);
    }

    @Override()
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mBaiduMap is assigned before anything else, because the presenter call and the map setup
        // below work on it. Zoom is held between 12 and 20.
        mBaiduMap = mMapExpertVillage.getMap();
        mBaiduMap.setMaxAndMinZoomLevel(20, 12);
        loadWebpageDialog = new ShowLoadWebpageDialog(getContext());
        // Removes the map view's child at index 2; the index depends on the child order of
        // TextureMapView.
        mMapExpertVillage.removeViewAt(2);
        expertVillagePresenter.initArguments();
        initBaiduMapArgs();
        // The local receiver registered here is unregistered in onDestroyView.
        register();
    }

    /**
     * 初始化地图
     */
    private void initBaiduMapArgs() {
        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setOverlookingGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
    }

    /**
     * Runs from showInitArguments, so marker clicks and map moves are handled only after the
     * initial position has been chosen.
     */
    private void initListener() {
        expertVillageInfoBody = new ExpertVillageInfoBody();
        mBaiduMap.setOnMarkerClickListener(marker -> {
            //埋点信息
            View view = new View(getContext());
            // Tags a throwaway view with the point name and class name, so BuriedPointManager can
            // record the marker click.
            view.setTag(-16777214, HouseBuriedPointEnum.EXPERT_BAIDU_MARKER_POINT_ENUM.getName());
            view.setTag(-16777215, HouseBuriedPointEnum.EXPERT_BAIDU_MARKER_POINT_ENUM.getClassName());
            BuriedPointManager.distributePoint(view);
            // Every marker added in encapsulatedLayerData carries its model under BUILD_INFOR_KEY.
            // The id and name are kept for showExpertInfor, and returning true consumes the click.
            ExpertVillageModel expertVillageModel = marker.getExtraInfo().getParcelable(BUILD_INFOR_KEY);
            buildId = expertVillageModel.getBuildId();
            buildName = expertVillageModel.getBuildName();
            expertVillagePresenter.getExpertInfor(buildId);
            return true;
        });
        mBaiduMap.setOnMapStatusChangeListener(changeListener);
    }

    /**
     * 展示规则
     */
    @OnClick(R.id.tv_expert_village_rule)
    void showExpertVillageRule() {
        //展示规则
        loadWebpageDialog.show();
    }

    /**
     * 点击展示在售楼盘
     */
    @OnClick(R.id.tv_show_sell_builds)
    void clickShowSaleBuilds() {
        if (getContext() != null) {
            // Request code 22 is matched in onActivityResult, which reloads the markers when this
            // screen returns.
            startActivityForResult(new Intent(getContext(), MyNeighborhoodActivity.class), 22);
        }
    }

    /**
     * 点击地址
     */
    @OnClick(R.id.tv_expert_village_search)
    void clickLocationCity() {
        //弹出城市
        expertVillagePresenter.getCityRegSection();
    }

    /**
     * 点击自己位置图标
     */
    @OnClick(R.id.iv_location_icon)
    void clickLocationPosition() {
        mLocationUtil.locationCurrentPosition(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked before the request code. Code 20 with data centres on the
        // chosen building (GCJ-02 converted to BD-09) and loads its details. Code 21 re-locates
        // the user. Any other return from request 22 reloads the markers.
        if (resultCode == 20 && data != null) {
            BuildingModel buildModel = data.getParcelableExtra("expert_model");
            double[] txtobaidu = map_tx2bd(buildModel.getLatitude(), buildModel.getLongitude());
            latLongLocation(txtobaidu[0], txtobaidu[1]);
            buildId = buildModel.getBuildingId();
            buildName = buildModel.getBuildingName();
            expertVillagePresenter.getExpertInfor(buildId);
        } else if (resultCode == 21) {
            mLocationUtil.locationCurrentPosition(getContext());
        } else if (requestCode == 22) {
            getExpertVillageList();
        }
    }

    /**
     * 清理标记
     */
    private void clearMark() {
        // With no scheduler, the Maybe runs on the calling thread. It removes each marker inside
        // the map status limit, and then clear() drops every remaining overlay.
        new MaybeFromCallable<>(() -> mBaiduMap.getMarkersInBounds(mBaiduMap.getMapStatusLimit()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(Overlay::remove)
                .subscribe();
        mBaiduMap.clear();
    }

    /**
     * 获取覆盖物坐标位置
     */
    private void getExpertVillageList() {
        if (getActivity() != null) {
            Point pt = new Point();
            pt.x = 0;
            pt.y = PhoneCompat.dp2px(getActivity(), 50) + 0;

            if (mBaiduMap.getProjection() != null) {
                LatLng leftLL = mBaiduMap.getProjection().fromScreenLocation(pt);
                double leftLongitude = leftLL.longitude;
                double leftLatitude = leftLL.latitude;
                /**
                 * 是通过获取屏幕分辨率是否进行一层适配
                 */
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

                Point pty = new Point();
                pty.x = dm.widthPixels;
                pty.y = dm.heightPixels - PhoneCompat.dp2px(getActivity(), 50);
                LatLng rightLL = mBaiduMap.getProjection().fromScreenLocation(pty);
                double rightLongitude = rightLL.longitude;
                double rightLatitude = rightLL.latitude;
                // The server is queried in GCJ-02, so both BD-09 corners are converted first. Each
                // Pair holds latitude first, then longitude.
                Pair<Double, Double> leftLLArray = Convert_BD09_To_GCJ02(leftLatitude, leftLongitude);
                Pair<Double, Double> rightLLArray = Convert_BD09_To_GCJ02(rightLatitude, rightLongitude);
                expertVillagePresenter.getExpertCollection(leftLLArray, rightLLArray);
            }
        }
    }

    /**
     * Converts GCJ-02 (CoordType.COMMON) to BD-09. Callers read index 0 as latitude and index 1 as
     * longitude.
     */
    private double[] map_tx2bd(double lat, double lon) {
        double[] values = new double[10];
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng latLng = new LatLng(lat, lon);
        converter.coord(latLng);
        LatLng desLatLng = converter.convert();
        values[0] = desLatLng.latitude;
        values[1] = desLatLng.longitude;
        return values;
    }

    /**
     * Inverse BD-09 to GCJ-02 formula: it removes the 0.0065/0.006 offset, then corrects the
     * radius and angle by small sine/cosine terms. The result is Pair(latitude, longitude),
     * because z*sin(theta) comes from the y (latitude) axis.
     */
    public Pair<Double, Double> Convert_BD09_To_GCJ02(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        return new Pair<>(z * Math.sin(theta), z * Math.cos(theta));
    }

    @Override()
    public void showInitArguments(boolean isBaiduLocation, HomeExpertInfoModel homeExpertInfoModel) {
        mLocationUtil.setShowMapLocationListener(this);
        // Address lookups centre the map on the returned point and show the address text.
        mLocationUtil.setLatToAdressListner(((adress, latLng) -> {
            latLongLocation(latLng.latitude, latLng.longitude);
            mTvShowLocationInfo.setText(adress);
            zoomMap(latLng.latitude, latLng.longitude);
        }));
        // The device location is used when Baidu location is requested, when there is no model, or
        // when its build type is "1". Otherwise the map centres on the model's building, with
        // positionX as latitude and positionY as longitude.
        if (isBaiduLocation || homeExpertInfoModel == null || "1".equals(homeExpertInfoModel.getBuildType())) {
            mLocationUtil.locationCurrentPosition(getContext());
        } else {
            /**
             * 移动到相对位置，并开始请求默认小区信息
             */
            double[] txtobaidu = map_tx2bd(homeExpertInfoModel.getPositionX(), homeExpertInfoModel.getPositionY());
            latLongLocation(txtobaidu[0], txtobaidu[1]);
            buildId = Integer.parseInt(homeExpertInfoModel.getBuildId());
            buildName = homeExpertInfoModel.getBuildName();
            expertVillagePresenter.getExpertInfor(buildId);
            // getExpertVillageList reads the bounds from the current projection, so it waits 1000
            // ms while the map animates to the new centre.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getExpertVillageList();
                }
            }, 1000);
        }
        initListener();
    }

    @Override()
    public void showExpertCollection(List<ExpertVillageModel> addModels, List<ExpertVillageModel> deleteModels) {
        isFirstShow = true;
        // Markers are updated by difference: deleted models are removed and added models are
        // drawn, so markers that are still valid stay on the map.
        encapsulatedLayerData(addModels, deleteModels);
    }

    @Override()
    public void showExpertInfor(ExpertVillageInforModel expertVillageInforModel, int bidMaxValue, int bidMinValue, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        if (getActivity() != null) {
            // The dialog is created once and reused. The listener and the current
            // buildId/buildName are set again before each show, and show() is skipped when it is
            // already visible.
            if (expertVillageDialog == null) {
                expertVillageDialog = new ExpertVillageDialog(getActivity(), companyParameterUtils, commonRepository, memberRepository);
            }
            expertVillageDialog.setExpertVillageOfferPriceListener(this);
            expertVillageDialog.setExpertInfor(expertVillageInforModel, buildId, buildName, bidMaxValue, bidMinValue);
            if (!expertVillageDialog.isShowing()) {
                expertVillageDialog.show();
            }
        }
    }

    @Override()
    public void offerPriceResult(int mark) {
        if (expertVillageDialog != null) {
            expertVillageDialog.offerPriceResult(mark);
        }
        //出价结果返回后重新加载Marker
        getExpertVillageList();
    }

    @Override()
    public void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        // Dialog callbacks reach the presenter here, and the results come back through
        // showBidRankExpertVillage and showRoomBeanCombo. Those drop the result if no dialog
        // exists.
        expertVillagePresenter.getBidRankExpertVillage(getBidRankExpertVillageBody);
    }

    @Override()
    public void getRoomBeanCombo() {
        expertVillagePresenter.getRoomBeanCombo();
    }

    @Override() public void showBidRankExpertVillage(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
        if (expertVillageDialog != null) {
            expertVillageDialog.getBidRandResult(getBidRankExpertVillageModel);
        }
    }

    @Override()
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels) {
        // Created once. Its item callback, setClickItemSellBuildsListener, closes it and loads the
        // chosen building.
        if (showSellBuildsDialog == null) {
            showSellBuildsDialog = new ShowSellBuildsDialog(getContext());
            showSellBuildsDialog.setSellBuildsCallbackListener(this);
        }
        showSellBuildsDialog.showSellBuilds(sellBuildListModels);
        showSellBuildsDialog.show();
    }

    @Override()
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        if (expertVillageDialog != null) {
            expertVillageDialog.showRoomBeans(rechargeBeanModels);
        }
    }

    @Override()
    public void showErrorMessage(Throwable errorMessage) {
        // One error dialog is reused, and its type is picked from the throwable each time.
        if (bidPriceExceptionDialog == null) {
            bidPriceExceptionDialog = new BidPriceExceptionDialog(getContext());
        }
        bidPriceExceptionDialog.selectBidPriceDialogType(errorMessage);
        bidPriceExceptionDialog.show();
    }

    @Override()
    public void showExpertIntroductionInfor(String inforUrl) {
        // The URL is loaded into the dialog that showExpertVillageRule opens.
        urlSr = inforUrl;
        loadWebpageDialog.loadShowUrl(urlSr);
    }

    @Override()
    public void showCityPosition(CityModel cityModel) {
        // City coordinates arrive in GCJ-02 and are converted to BD-09 before centring.
        double[] txtobaidu = map_tx2bd(cityModel.getPositionX(), cityModel.getPositionY());
        latLongLocation(txtobaidu[0], txtobaidu[1]);
    }

    @Override()
    public void setExperValigeDialog(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // Creates the dialog ahead of showExpertInfor only when none exists yet, so a later
        // showExpertInfor reuses it.
        if (getActivity() != null && expertVillageDialog == null) {
            expertVillageDialog = new ExpertVillageDialog(getActivity(), companyParameterUtils, commonRepository, memberRepository);
        }
    }

    @Override()
    public void offerPrice(SubmitExpertVillageBody submitExpertVillageBody) {
        expertVillagePresenter.immediatelyOffer(submitExpertVillageBody);
    }

    /**
     * 封装图层数据
     */
    private void encapsulatedLayerData(List<ExpertVillageModel> addModelList, List<ExpertVillageModel> deleteModelList) {
        //先删除垃圾覆盖物
        clearMapMark(deleteModelList);
        // A fresh marker view is inflated for each model, because image callbacks fill their own
        // view later. BitmapDescriptorFactory.fromView snapshots the view, so text and visibility
        // must be set before that call.
        int dataSize = addModelList.size();
        for (int i = 0; i < dataSize; i++) {
            //每次都需要加载一遍
            View expertVillageView = getLayoutInflater().inflate(R.layout.expert_village_infor_view_layout, null);
            expertVillageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder viewHolder = new ViewHolder(expertVillageView);
            ExpertVillageModel expertVillageModel = addModelList.get(i);
            // Models with an empty latitude or longitude are skipped. Non-empty values must be
            // numeric, or parseDouble throws.
            if (!TextUtils.isEmpty(expertVillageModel.getLatitude()) && !TextUtils.isEmpty(expertVillageModel.getLongitude())) {
                double latitude = Double.parseDouble(expertVillageModel.getLatitude());
                double longitude = Double.parseDouble(expertVillageModel.getLongitude());
                String buildName = expertVillageModel.getBuildName();
                ExpertVillageInforModel expertVillageInforModel = expertVillageModel.getBidInfo();
                // Bid status "0" draws a plain marker at once, with the default picture and no
                // mark or rank, at zIndex 1 and the default anchor.
                if ("0".equals(expertVillageInforModel.getBidStatus())) {
                    viewHolder.expertMark.setVisibility(View.GONE);
                    viewHolder.nextIssuReank.setVisibility(View.GONE);
                    viewHolder.villageName.setText(buildName);
                    viewHolder.expertHeadPic.setBackground(getContext().getResources().getDrawable(R.drawable.expert_village_default_pic));
                    double[] positionValue = map_tx2bd(latitude, longitude);
                    position = new LatLng(positionValue[0], positionValue[1]);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(expertVillageView);
                    SoftReference<BitmapDescriptor> softReference = new SoftReference<>(bitmapDescriptor);
                    picOptions = new MarkerOptions().icon(softReference.get()).zIndex(1).draggable(false).position(position);
                    Marker marker = (Marker) mBaiduMap.addOverlay(picOptions);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(BUILD_INFOR_KEY, expertVillageModel);
                    marker.setExtraInfo(bundle);
                } else {
                    // Other statuses wait for the head picture. Success and failure draw the same
                    // marker, one with the loaded bitmap and one with the default photo, anchored
                    // at the bottom centre (0.5, 1).
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(BUILD_INFOR_KEY, expertVillageModel);
                    String headPicUrl = expertVillageInforModel.getUserPhoto();
                    try {
                        FrescoLoadUtil.getInstance().loadImageBitmap(headPicUrl, new FrescoBitmapCallback<Bitmap>() {
                            @Override
                            public void onSuccess(Uri uri, Bitmap bitmap) {
                                viewHolder.expertHeadPic.setImageBitmap(bitmap);
                                int currentRank = expertVillageInforModel.getReservationRank();
                                //添加Marker
                                viewHolder.expertMark.setVisibility(View.VISIBLE);
                                viewHolder.villageName.setText(buildName);
                                // A rank of 0 leaves the rank label hidden. Rank 3 shows "第3名".
                                if (currentRank != 0) {
                                    viewHolder.nextIssuReank.setVisibility(View.VISIBLE);
                                    viewHolder.nextIssuReank.setText("第" + currentRank + "名");
                                }
                                double[] positionValue = map_tx2bd(latitude, longitude);
                                position = new LatLng(positionValue[0], positionValue[1]);
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(expertVillageView);
                                picOptions = new MarkerOptions().icon(bitmapDescriptor).anchor(0.5f, 1)
                                        .draggable(false)
                                        .position(position);
                                // The map may be gone when the image returns, so the marker is
                                // added only if mBaiduMap is still set.
                                if (mBaiduMap != null) {
                                    Marker marker = (Marker) mBaiduMap.addOverlay(picOptions);
                                    marker.setExtraInfo(bundle);
                                }
                            }

                            @Override
                            public void onFailure(Uri uri, Throwable throwable) {
                                viewHolder.expertHeadPic.setImageResource(R.drawable.icon_member_default_photo);
                                int currentRank = expertVillageInforModel.getReservationRank();
                                //添加Marker
                                viewHolder.expertMark.setVisibility(View.VISIBLE);
                                viewHolder.villageName.setText(buildName);
                                if (currentRank != 0) {
                                    viewHolder.nextIssuReank.setVisibility(View.VISIBLE);
                                    viewHolder.nextIssuReank.setText("第" + currentRank + "名");
                                }
                                double[] positionValue = map_tx2bd(latitude, longitude);
                                position = new LatLng(positionValue[0], positionValue[1]);
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(expertVillageView);
                                picOptions = new MarkerOptions().icon(bitmapDescriptor).anchor(0.5f, 1)
                                        .draggable(false)
                                        .position(position);
                                if (mBaiduMap != null) {
                                    Marker marker = (Marker) mBaiduMap.addOverlay(picOptions);
                                    marker.setExtraInfo(bundle);
                                }
                            }

                            @Override
                            public void onCancel(Uri uri) {

                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Holds the four children of one marker view, bound by
     * ExpertVillageFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.iv_expert_head_pic)
        CircleImageView expertHeadPic;
        @BindView(R.id.iv_expert_mark)
        ImageView expertMark;
        @BindView(R.id.tv_village_name)
        TextView villageName;
        @BindView(R.id.tv_next_issue_rank)
        TextView nextIssuReank;

        public ViewHolder(View parentView) {
            ButterKnife.bind(this, parentView);
        }
    }

    /**
     * 删除需要移除的覆盖物
     */
    private void clearMapMark(List<ExpertVillageModel> deleteModelList) {
        // Runs on the calling thread. Only markers inside the map status limit that carry a model
        // are checked, and a marker is removed when deleteModelList contains its model by that
        // model's equals.
        new MaybeFromCallable<>(() -> mBaiduMap.getMarkersInBounds(mBaiduMap.getMapStatusLimit()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(Overlay -> {
                    if (Overlay != null) {
                        Bundle bundle = Overlay.getExtraInfo();
                        if (bundle != null) {
                            ExpertVillageModel buildListModel = bundle.getParcelable(BUILD_INFOR_KEY);
                            if (deleteModelList.contains(buildListModel)) {
                                Overlay.remove();
                            }
                        }
                    }

                }).subscribe();
    }

    @Override
    public void setClickItemSellBuildsListener(SellBuildListModel sellBuildsListener) {
        // Closes the sell list, then loads details for the chosen building the same way a marker
        // click does.
        showSellBuildsDialog.cancel();
        buildId = sellBuildsListener.getBuildId();
        buildName = sellBuildsListener.getBuildName();
        expertVillagePresenter.getExpertInfor(buildId);
    }

    @Override()
    public void onFailed() {
        // When locating fails, location updates stop and reverseGeoCode is tried; its result
        // arrives through the listener set in showInitArguments.
        mLocationUtil.destroy();
        mLocationUtil.reverseGeoCode();
    }

    @Override()
    public void onShowMapLocationListener(BDLocation bdLocation) {
        // Location stops after the first fix, so the map is centred only once per request.
        mLocationUtil.destroy();
        double longitude = bdLocation.getLongitude();
        double latitude = bdLocation.getLatitude();
        String locationAddress = bdLocation.getAddrStr();
        latLongLocation(latitude, longitude);
        mTvShowLocationInfo.setText(locationAddress);
        zoomMap(latitude, longitude);
    }

    /**
     * Centres on the point at zoom 17, inside the 12–20 range set in onViewCreated. The second
     * argument of animateMapStatus is the animation time in milliseconds.
     */
    private void zoomMap(double latitude, double longitude) {
        float currentMapRank = 17;
        LatLng cenpt = new LatLng(latitude, longitude);
        MapStatus mapStatus = new MapStatus.Builder().target(cenpt).zoom(currentMapRank).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate, 17);
    }

    /**
     * 地址位置信息的改变
     */
    public void latLongLocation(double latitude, double longitude) {
        float currentMapRank = 17;
        LatLng cenpt = new LatLng(latitude, longitude);
        MapStatus mapStatus = new MapStatus.Builder().target(cenpt).zoom(currentMapRank).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate, 17);
    }

    /**
     * A local "PAY_SUCCESS_BORD_COST" broadcast makes the presenter call immediatelyOffer with a
     * null body.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            expertVillagePresenter.immediatelyOffer(null);
        }
    };

    /**
     * 注册 广播
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @Override()
    public void onResume() {
        super.onResume();
        // TextureMapView has to follow the fragment's resume and pause.
        mMapExpertVillage.onResume();
    }

    @Override()
    public void onPause() {
        super.onPause();
        mMapExpertVillage.onPause();
    }


    @Override()
    public void onDestroyView() {
        // Markers are cleared while the map is still alive, before mMapExpertVillage.onDestroy()
        // runs below.
        clearMark();
        if (mLocationUtil != null) {
            mLocationUtil.destroy();
        }
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            } catch (Exception ex) {

            }
        }
        if (mMapExpertVillage != null) {
            mMapExpertVillage.onDestroy();
        }
        // The bid dialog is dismissed only if it is showing, so it does not outlive the view.
        if (expertVillageDialog != null && expertVillageDialog.isShowing()) {
            expertVillageDialog.dismiss();
        }
        super.onDestroyView();
    }

}
