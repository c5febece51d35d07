/*
 * Shows a map on which each building near the visible area is drawn as a marker, and lets the user
 * open a building's consultant details, place a bid and buy packages through dialogs. The corners
 * of the visible area are converted to another coordinate system and sent to the presenter, which
 * answers with lists of markers to add and to delete. Camera moves reload that list only after
 * enough distance, zoom change and time. The fields buildId and buildName hold the chosen
 * building: marker clicks, the sell-builds dialog, activity results and the start arguments set
 * them, and bid requests and the payment broadcast read them. The map, the location helper and the
 * broadcast receiver are set up in onViewCreated and released in onDestroyView.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantContract;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.ui.module.house.widget.NewDishConsultantDialog;
import com.solvidor.datang.ui.module.house.widget.ShowLoadWebpageDialog;
import com.solvidor.datang.ui.module.house.widget.ShowSellBuildsDialog;
import com.solvidor.datang.ui.module.newhouse.activity.ManageMyNewBuildActivity;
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
 * Description:新盘顾问的Fragment
 * <p>
 */
public class NewDishConsultantFragment extends FrameFragment implements NewDishConsultantContract.View, NewDishConsultantDialog.NewDishConsultantOfferPrice, LocationUtil.ShowMapLocationListener,
        ShowSellBuildsDialog.SellBuildsCallbackListener {

    /**
     * Bundle key under which each marker stores its NewSiteBuildListModel; it is written when a
     * marker is added and read by the click listener and by clearMapMark to identify markers.
     */
    private final static String BUILD_INFOR_KEY = "intent_build_key_args";
    private ShowLoadWebpageDialog loadWebpageDialog;
    @BindView(R.id.tm_new_dish_consultant_mapview)
    TextureMapView newDishConsultantMapview;
    BaiduMap newDishBaiduMap;
    /**
     * Pi scaled by 3000/180, used only inside Convert_BD09_To_GCJ02 as the frequency of its sine
     * and cosine correction terms.
     */
    double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
    //申请新盘顾问业务规则Url
    private String urlSr = "";
    private boolean isFirstShow = true;
    /**
     * Position of the most recently built marker; it is overwritten for every marker, so it only
     * reflects the last one placed.
     */
    private LatLng position = null;
    private View newSiteBuildView;
    private int bidPrice;
    /**
     * The building that dialogs and bids act on; parsed from the start arguments or copied from a
     * clicked marker, a chosen sell-build item or an activity result.
     */
    private int buildId;
    private String buildName;
    private OverlayOptions picOptions = null;
    private NewDishConsultantDialog newDishConsultantDialog;
    private ShowSellBuildsDialog showSellBuildsDialog;
    /**
     * Camera state at the last reload of the building list; null until the first camera change
     * finishes, and that first change always triggers a reload.
     */
    private MapStatus currentMapStatus;
    /**
     * Time of the last throttled reload in milliseconds; it starts at 0, so the first
     * distance-based reload is never held back by the 1500 ms gate.
     */
    private long lastTime;
    @BindView(R.id.tv_show_location_infor)
    TextView showLocationInfor;
    @Inject
    @Presenter
    NewDishConsultantPresenter newDishConsultantPresenter;
    @Inject
    LocationUtil mLocationUtil;
    private ViewHolder viewHolder;
    /**
     * 4、注册Marker点击事件
     */
    BaiduMap.OnMarkerClickListener markerClickListener = marker -> {
        // A throwaway view carries the tracking tags, because the tracking manager takes a View;
        // it is never attached to the layout.
        View view = new View(getContext());
        view.setTag(-16777214, HouseBuriedPointEnum.NEW_CONSULANT_BAIDU_MARKER_POINT_ENUM.getName());
        view.setTag(-16777215, HouseBuriedPointEnum.NEW_CONSULANT_BAIDU_MARKER_POINT_ENUM.getClassName());
        BuriedPointManager.distributePoint(view);
        // The model was stored under BUILD_INFOR_KEY when showConsultantCollection created the
        // marker, and every marker added there gets that bundle.
        NewSiteBuildListModel buildListModel = marker.getExtraInfo().getParcelable(BUILD_INFOR_KEY);
        // Makes the clicked building current, so a later offerPrice call and the payment broadcast
        // use it.
        buildId = buildListModel.getBuildId();
        buildName = buildListModel.getBuildName();
        newDishConsultantPresenter.getConsultantInfor(buildId);
        // Returning true marks the click as handled by this listener.
        return true;
    };

    /**
     * 5、注册地图状态改变事件事件
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        public void onMapStatusChange(MapStatus mapStatus) {

        }

        //地图状态改变结束触发
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Reloads only when a previous state exists, more than 1500 ms have passed since the
            // last reload, and either the centre moved more than 150 * zoom / 3 metres or the zoom
            // changed by more than 0.5. At zoom 17 the threshold is 150 * 17 / 3 = 850 m, so a 600
            // m pan at the same zoom is ignored, while zooming from 17 to 17.6 reloads.
            if (currentMapStatus != null) {
                if (System.currentTimeMillis() - lastTime > 1500) {
                    double distance = DistanceUtil.getDistance(currentMapStatus.target, mapStatus.target);
                    if (distance > ((150) * mapStatus.zoom / 3.0f) || Math.abs(currentMapStatus.zoom - mapStatus.zoom) > 0.5) {
                        // currentMapStatus changes only on a reload, so small pans add up:
                        // distance is measured from the last reloaded centre, not from the
                        // previous move.
                        currentMapStatus = mapStatus;
                        getExpertVillageList();
                        lastTime = System.currentTimeMillis();
                    }
                }
            } else {
                // The first finished change always loads, and lastTime is left unchanged here.
                currentMapStatus = mapStatus;
                getExpertVillageList();
            }
        }
    };

    public static NewDishConsultantFragment newInstance() {
        NewDishConsultantFragment dishConsultantFragment = new NewDishConsultantFragment();
        return dishConsultantFragment;
    }

    public static NewDishConsultantFragment newInstance(HomeExpertInfoModel homeExpertInfoModel) {
        NewDishConsultantFragment dishConsultantFragment = new NewDishConsultantFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("expert_village_args", homeExpertInfoModel);
        dishConsultantFragment.setArguments(bundle);
        return dishConsultantFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_dish_consultant_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadWebpageDialog = new ShowLoadWebpageDialog(getContext());
        // The map must be fetched before initArguments, because showInitArguments animates it and
        // registers its listeners.
        newDishBaiduMap = newDishConsultantMapview.getMap();
        // Zoom is clamped to levels 12 through 20, and the reload threshold in
        // mapStatusChangeListener scales with this zoom.
        newDishBaiduMap.setMaxAndMinZoomLevel(20, 12);
        newDishConsultantMapview.removeViewAt(2);
        newDishConsultantPresenter.initArguments();
        initBaiduMapArgs();
        // The payment receiver is registered here and unregistered in onDestroyView.
        register();
    }

    @Override
    public void showInitArguments(boolean isBaiduLocation, HomeExpertInfoModel homeExpertInfoModel) {
        // Location fixes arrive in onShowMapLocationListener; address results go to the lambda
        // below, which centres the map at zoom 17 and shows the address.
        mLocationUtil.setShowMapLocationListener(this);
        mLocationUtil.setLatToAdressListner((adress, latLng) -> {
            latLongLocation(latLng.latitude, latLng.longitude);
            showLocationInfor.setText(adress);
            zoomMap(latLng.latitude, latLng.longitude);
        });
        // The device location is used unless isBaiduLocation is false, a model was given and its
        // build type is "1"; only in that case is the map centred on the model's building.
        if (isBaiduLocation || homeExpertInfoModel == null || !"1".equals(homeExpertInfoModel.getBuildType())) {
            mLocationUtil.locationCurrentPosition(getContext());
        } else {
            double[] txtobaidu = map_tx2bd(homeExpertInfoModel.getPositionX(), homeExpertInfoModel.getPositionY());
            latLongLocation(txtobaidu[0], txtobaidu[1]);
            // getBuildId returns text, and Integer.parseInt throws NumberFormatException if it is
            // not a decimal integer.
            buildId = Integer.parseInt(homeExpertInfoModel.getBuildId());
            buildName = homeExpertInfoModel.getBuildName();
            newDishConsultantPresenter.getConsultantInfor(buildId);
            // The list reload runs one second after the 17 ms camera animation started by
            // latLongLocation, so the corners are read from the moved view; the guard skips it if
            // the fragment has lost its activity or view in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getView() == null) {
                        return;
                    }
                    getExpertVillageList();
                }
            }, 1000);
        }
        // Map listeners are attached only here, so camera moves before this callback do not reload
        // markers.
        initListener();
    }

    private void initBaiduMapArgs() {
        UiSettings settings = newDishBaiduMap.getUiSettings();
        // With tilt and rotation off, the two screen corners projected in getExpertVillageList
        // always span an area aligned with north and south.
        settings.setOverlookingGesturesEnabled(false); // 设置地图gesture不可用
        settings.setRotateGesturesEnabled(false);
    }

    private void initListener() {
        newDishBaiduMap.setOnMarkerClickListener(markerClickListener);
        newDishBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
    }

    private void getExpertVillageList() {
        // Top-left corner, 50 dp below the top edge of the screen.
        Point pt = new Point();
        pt.x = 0;
        pt.y = PhoneCompat.dp2px(getActivity(), 50) + 0;
        LatLng leftLL = newDishBaiduMap.getProjection().fromScreenLocation(pt);
        double leftLongitude = leftLL.longitude;
        double leftLatitude = leftLL.latitude;
        DisplayMetrics dm = new DisplayMetrics();
        // The full display size, not the map view's size, gives the bottom-right corner.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point pty = new Point();
        pty.x = dm.widthPixels;
        // Bottom-right corner, 50 dp above the display's bottom edge. If dp2px turns 50 dp into
        // 150 px on a 1080 x 1920 display, the corners are (0, 150) and (1080, 1770).
        pty.y = dm.heightPixels - PhoneCompat.dp2px(getActivity(), 50);
        LatLng rightLL = newDishBaiduMap.getProjection().fromScreenLocation(pty);
        double rightLongitude = rightLL.longitude;
        double rightLatitude = rightLL.latitude;
        // Both corners become (latitude, longitude) pairs in the converted system before the
        // presenter is asked for the buildings between them.
        Pair<Double, Double> leftLLArray = Convert_BD09_To_GCJ02(leftLatitude, leftLongitude);
        Pair<Double, Double> rightLLArray = Convert_BD09_To_GCJ02(rightLatitude, rightLongitude);
        newDishConsultantPresenter.getConsultantCollection(leftLLArray, rightLLArray);
    }

    /**
     * 清除之前的覆盖物
     */
    private void clearMark() {
        // Removes every marker inside the map's status bounds on the calling thread; the work is
        // dropped if the lifecycle ends first.
        new MaybeFromCallable<>(() -> newDishBaiduMap.getMarkersInBounds(newDishBaiduMap.getMapStatusLimit()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(Overlay::remove)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe();
    }

    //申请新盘顾问业务规则方法
    @OnClick(R.id.tv_new_dish_service_rule)
    void showNewDishConsultantRule() {
        // Shows whatever page was last loaded into the dialog by showCounselorIntroductionInfor.
        loadWebpageDialog.show();
    }

    //一键定位到城市
    @OnClick(R.id.tv_expert_change_location)
    void clickLocationCity() {
        //根据城市名称定位城市
        newDishConsultantPresenter.getCityRegSection();
    }

    //一键定位到用户当前位置
    @OnClick(R.id.imag_location_position)
    void clickLocationPosition() {
        // Restarts locating; the fix arrives in onShowMapLocationListener.
        mLocationUtil.locationCurrentPosition(getContext());
    }

    //接手楼盘
    @OnClick(R.id.tv_intake_builds)
    void clickIntakeBuilds() {
        // Starts with request code 22; onActivityResult looks only at the result code.
        startActivityForResult(ManageMyNewBuildActivity.navigateManageMyNewBuildActivity(getActivity()), 22);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 20 with data carries a chosen building: it becomes current, the map centres on it
        // and its consultant info is requested. Result 21 relocates to the device, result 22
        // reloads the visible buildings, and any other result is ignored.
        if (resultCode == 20 && data != null) {
            BuildingModel buildModel = data.getParcelableExtra("expert_model");
            buildId = buildModel.getBuildingId();
            buildName = buildModel.getBuildingName();
            double[] txtobaidu = map_tx2bd(buildModel.getLatitude(), buildModel.getLongitude());
            latLongLocation(txtobaidu[0], txtobaidu[1]);
            newDishConsultantPresenter.getConsultantInfor(buildModel.getBuildingId());
        } else if (resultCode == 21) {
            mLocationUtil.locationCurrentPosition(getContext());
        } else if (resultCode == 22) {
            getExpertVillageList();
        }
    }

    /**
     * Animates the camera to the point at zoom 17 over 17 ms; the resulting status change reaches
     * mapStatusChangeListener, which may reload the buildings.
     */
    public void latLongLocation(double latitude, double longitude) {
        LatLng cenpt = new LatLng(latitude, longitude);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(17)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        newDishBaiduMap.animateMapStatus(mMapStatusUpdate, 17);
    }

    /**
     * 出价
     */
    @Override
    public void offerPrice(int bidPrice) {
        // The bid is ranked for the current buildId and buildName, so a building must have been
        // chosen first.
        this.bidPrice = bidPrice;
        newDishConsultantPresenter.getConsultantBidRank(bidPrice, buildId, buildName);
    }

    @Override
    public void getRoomBeanCombo() {
        newDishConsultantPresenter.getRoomBeanCombo();
    }

    @Override
    public void onFailed() {
        // On a location failure the location client is stopped and a reverse geocode is requested
        // instead.
        mLocationUtil.destroy();
        mLocationUtil.reverseGeoCode();
    }

    @Override
    public void onShowMapLocationListener(BDLocation bdLocation) {
        // Stops locating after the first fix, so the map does not follow later updates.
        mLocationUtil.destroy();
        double latitude = bdLocation.getLatitude();//纬度
        double longitude = bdLocation.getLongitude();//经度
        String loactionAddress = bdLocation.getAddrStr();//地址信息
        showLocationInfor.setText(loactionAddress);
        zoomMap(latitude, longitude);
    }

    /**
     * Same camera animation as latLongLocation; used for device fixes and address results.
     */
    private void zoomMap(double latitude, double longitude) {
        float currentMapRank = 17;
        LatLng cenpt = new LatLng(latitude, longitude);
        //定义地图状态
        MapStatus mapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(currentMapRank)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        //改变地图状态
        newDishBaiduMap.animateMapStatus(mMapStatusUpdate, 17);
    }

    @Override
    public void showConsultantCollection(List<NewSiteBuildListModel> addModelList, List<NewSiteBuildListModel> deleteModelList) {
        // Stale markers are removed first, then new ones are added. The removal runs on the
        // calling thread and only touches models in deleteModelList.
        clearMapMark(deleteModelList);
        isFirstShow = true;
        int dataSize = addModelList.size();
        // Each model gets its own freshly inflated view, because BitmapDescriptorFactory.fromView
        // takes a snapshot of the view at the moment it is called. Entries with an empty latitude
        // or longitude are skipped.
        for (int i = 0; i < dataSize; i++) {
            View newSiteBuildView = getLayoutInflater().inflate(R.layout.new_dish_consultant_infor_view_layout, null);
            newSiteBuildView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder viewHolder = new ViewHolder(newSiteBuildView);
            NewSiteBuildListModel buildListModel = addModelList.get(i);
            if (TextUtils.isEmpty(buildListModel.getLatitude()) || TextUtils.isEmpty(buildListModel.getLongitude())) {
                continue;
            }
            // Double.parseDouble throws NumberFormatException on non-numeric text, which would end
            // the whole loop.
            double latitude = Double.parseDouble(buildListModel.getLatitude());
            double longitude = Double.parseDouble(buildListModel.getLongitude());
            viewHolder.mNewSiteBuildName.setText(buildListModel.getBuildName().toString().trim());
            String bidStatus = buildListModel.getBidInfo().getBidStatus();
            // Bid status "0" shows the default photo and the waiting tag and adds the marker at
            // once, above the others with zIndex 1. Any other status places the marker only after
            // the head photo loads or fails, anchored at its bottom centre.
            if ("0".equals(bidStatus)) {
                viewHolder.mImagAdviserHead.setBackground(getResources().getDrawable(R.drawable.ic_default_photo));
                viewHolder.mImagConsultantTag.setBackground(getResources().getDrawable(R.drawable.icon_consultant_waite_vain));
                double[] positionValue = map_tx2bd(latitude, longitude);
                position = new LatLng(positionValue[0], positionValue[1]);
                // The view is fully set up before this snapshot; changing it afterwards would not
                // alter the marker.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(newSiteBuildView);
                SoftReference<BitmapDescriptor> softReference = new SoftReference<>(bitmapDescriptor);
                picOptions = new MarkerOptions().icon(softReference.get())
                        .zIndex(1).draggable(false).position(position);
                Marker marker = (Marker) newDishBaiduMap.addOverlay(picOptions);
                Bundle bundle = new Bundle();
                bundle.putParcelable(BUILD_INFOR_KEY, buildListModel);
                // The model travels with the marker, so clicks and clearMapMark can identify it.
                marker.setExtraInfo(bundle);
            } else {
                viewHolder.mImagConsultantTag.setBackground(getResources().getDrawable(R.drawable.icon_consultant_tag));
                String headPicUrl = buildListModel.getBidInfo().getUserPhoto();
                // Success and failure build the same marker; they differ only in the head image,
                // and the name text turns white in both cases.
                FrescoBitmapCallback<Bitmap> bitmapCallback = new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onCancel(Uri imageUri) {
                        }

                        @Override
                        public void onSuccess(Uri imageUri, Bitmap result) {
                            viewHolder.mImagAdviserHead.setImageBitmap(result);
                            viewHolder.mNewSiteBuildName.setTextColor(Color.parseColor("#ffffff"));
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(BUILD_INFOR_KEY, buildListModel);
                            double[] positionValue = map_tx2bd(latitude, longitude);
                            position = new LatLng(positionValue[0], positionValue[1]);
                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(newSiteBuildView);
                            SoftReference<BitmapDescriptor> softReference = new SoftReference<>(bitmapDescriptor);
                            picOptions = new MarkerOptions().icon(softReference.get())
                                    .anchor(0.5f, 1).draggable(false).position(position);
                            if (newDishBaiduMap == null) {
                                return;
                            }
                            Marker marker = (Marker) newDishBaiduMap.addOverlay(picOptions);
                            marker.setExtraInfo(bundle);
                        }

                        @Override
                        public void onFailure(Uri imageUri, Throwable throwable) {
                            viewHolder.mImagAdviserHead.setImageResource(R.drawable.icon_member_default_photo);
                            viewHolder.mNewSiteBuildName.setTextColor(Color.parseColor("#ffffff"));
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(BUILD_INFOR_KEY, buildListModel);
                            double[] positionValue = map_tx2bd(latitude, longitude);
                            position = new LatLng(positionValue[0], positionValue[1]);
                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(newSiteBuildView);
                            SoftReference<BitmapDescriptor> softReference = new SoftReference<>(bitmapDescriptor);
                            picOptions = new MarkerOptions().icon(softReference.get())
                                    .anchor(0.5f, 1).draggable(false).position(position);
                            if (newDishBaiduMap == null) {
                                return;
                            }
                            Marker marker = (Marker) newDishBaiduMap.addOverlay(picOptions);
                            marker.setExtraInfo(bundle);
                        }
                };
                // An exception thrown by the loader itself is passed to onFailure with a null Uri,
                // so the building still gets a marker with the default photo.
                try {
                    FrescoLoadUtil.getInstance().loadImageBitmap(headPicUrl, bitmapCallback);
                } catch (Exception error) {
                    bitmapCallback.onFailure(null, error);
                }
            }
        }
    }

    /**
     * 根据服务器的数据集合 把当前图中要删的分量 删除
     *
     * @param deleteModelList
     */
    private void clearMapMark(List<NewSiteBuildListModel> deleteModelList) {
        // Collects the markers inside the map's status limit; trampoline scheduling runs the chain
        // on the calling thread, so removal finishes before showConsultantCollection adds new
        // markers.
        new MaybeFromCallable<>(() -> newDishBaiduMap.getMarkersInBounds(newDishBaiduMap.getMapStatusLimit()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(Overlay -> {
                    if (Overlay == null) {
                        return;
                    }
                    Bundle bundle = Overlay.getExtraInfo();
                    // Markers without extra info are kept.
                    if (bundle == null) {
                        return;
                    }
                    //自定义每个分量绑定的数据
                    NewSiteBuildListModel buildListModel = bundle.getParcelable(BUILD_INFOR_KEY);
                    // Matching uses the list's contains and so depends on NewSiteBuildListModel's
                    // equals; a model listed twice removes nothing more.
                    if (!deleteModelList.contains(buildListModel)) {
                        return;
                    }
                    Overlay.remove();
                })
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe();
    }

    //查看其他楼盘
    @Override
    public void setClickItemSellBuildsListener(SellBuildListModel sellBuildsListener) {
        // A building picked in the sell-builds dialog becomes current, and its consultant info is
        // requested.
        buildId = sellBuildsListener.getBuildId();
        buildName = sellBuildsListener.getBuildName();
        newDishConsultantPresenter.getConsultantInfor(buildId);
    }

    /**
     * 展示新盘顾问页面
     *
     * @param newDishConsultantInforModel
     * @param bidMaxValue
     * @param bidMinValue
     * @param companyParameterUtils
     * @param commonRepository
     * @param memberRepository
     */
    @Override
    public void showConsultantInfor(NewDishConsultantInforModel newDishConsultantInforModel,
                                    int bidMaxValue, int bidMinValue, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // A new dialog is built on every call, and this fragment receives its offerPrice and
        // getRoomBeanCombo callbacks. showBidPriceResult and showRoomBeanCombo use the latest
        // dialog, so this method must have run before them.
        newDishConsultantDialog = new NewDishConsultantDialog(getActivity(), companyParameterUtils, commonRepository, memberRepository);
        newDishConsultantDialog.setNewDishConsultantOfferPrice(this);
        // buildName must already hold the building whose info is shown.
        newDishConsultantDialog.showConsultantInfos(newDishConsultantInforModel, bidMaxValue, bidMinValue, "", buildName);
        newDishConsultantDialog.show();
    }

    /**
     * 显示出价排名结果
     *
     * @param bidResut 出价是否成功
     * @param bidRank  当前排名
     */
    @Override
    public void showBidPriceResult(int bidResut, int bidRank) {
        newDishConsultantDialog.showOfferPrice(bidResut, bidRank);
        // Reloads the visible buildings so the markers reflect the new bid.
        getExpertVillageList();
    }

    /**
     * 展示roombeans套餐
     *
     * @param rechargeBeanModels
     */
    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        newDishConsultantDialog.showRoomBeans(rechargeBeanModels);
    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels) {
        // Picked items come back through setClickItemSellBuildsListener.
        showSellBuildsDialog = new ShowSellBuildsDialog(getActivity());
        showSellBuildsDialog.setSellBuildsCallbackListener(this);
        showSellBuildsDialog.showSellBuilds(sellBuildListModels);
        showSellBuildsDialog.show();
    }

    /**
     * 申请顾问页面H5的url地址
     *
     * @param inforUrl
     */
    @Override
    public void showCounselorIntroductionInfor(String inforUrl) {
        // The URL is kept in urlSr and loaded now; the rule button shows the dialog later.
        urlSr = inforUrl;
        loadWebpageDialog.loadShowUrl(urlSr);
    }

    @Override
    public void showCityPosition(CityModel cityModel) {
        // The city's coordinates go through the same conversion as building coordinates before the
        // map is centred.
        double[] txtobaidu = map_tx2bd(cityModel.getPositionX(), cityModel.getPositionY());
        latLongLocation(txtobaidu[0], txtobaidu[1]);
    }

    /**
     * Holds the three views of one marker layout, bound by ButterKnife in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.imag_adviser_head)
        CircleImageView mImagAdviserHead;
        @BindView(R.id.tv_consultant_build_name)
        TextView mNewSiteBuildName;
        @BindView(R.id.imag_consultant_tag)
        ImageView mImagConsultantTag;

        public ViewHolder(View parentView) {
            ButterKnife.bind(this, parentView);
        }
    }

    /**
     * 腾讯坐标转百度地图坐标
     *
     * @param lat
     * @param lon
     */
    private double[] map_tx2bd(double lat, double lon) {
        // Only index 0 (latitude) and index 1 (longitude) are filled.
        double[] values = new double[10];
        CoordinateConverter converter = new CoordinateConverter();
        // The input is read as the converter's COMMON coordinate type and converted into the map's
        // own coordinates.
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng latLng = new LatLng(lat, lon);
        converter.coord(latLng);
        LatLng desLatLng = converter.convert();
        values[0] = desLatLng.latitude;
        values[1] = desLatLng.longitude;
        return values;
    }

    /**
     * 百度BD09坐标转换GCJ02（火星坐标系）
     *
     * @param latitude
     * @param longitude
     * @return
     */
    public Pair<Double, Double> Convert_BD09_To_GCJ02(double latitude, double longitude) {
        // Subtracts a fixed offset, corrects the radius and the angle by small sine and cosine
        // terms, and rebuilds the point. For example, latitude 0.006 and longitude 0.0065 give x =
        // y = 0, so z = 0 and the result is (0, 0).
        double x = longitude - 0.0065;
        double y = latitude - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double targetLatitude = z * Math.sin(theta);
        double targetLongitude = z * Math.cos(theta);
        // The pair holds latitude first and longitude second.
        return new Pair<>(targetLatitude, targetLongitude);
    }

    /**
     * On the local payment broadcast, the bid rank is requested again for the current building
     * with a price of 0.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            newDishConsultantPresenter.getConsultantBidRank(0, buildId, buildName);
        }
    };

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        // Listens only on the app's local broadcast bus, for the single action added above.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause passed on to it.
        newDishConsultantMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        newDishConsultantMapview.onPause();
    }

    @Override
    public void onDestroyView() {
        // clearMark reads the map, so it runs before the map view is destroyed, and the map is
        // destroyed before super.onDestroyView.
        clearMark();
        if (mLocationUtil != null) {
            mLocationUtil.destroy();
        }
        // Any exception from unregistering is swallowed.
        try {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            }
        } catch (Exception error) {

        }

        if (newDishConsultantMapview != null) {
            newDishConsultantMapview.onDestroy();
        }
        super.onDestroyView();
    }
}
