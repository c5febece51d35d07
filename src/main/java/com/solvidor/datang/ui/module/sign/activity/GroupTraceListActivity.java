/*
 * Shows a list of sign-in traces as markers on a Baidu map, with a horizontal list of member heads
 * underneath. Once the map has loaded, each trace becomes a marker whose icon is the member's
 * photo, loaded one at a time and without waiting on the others. Tapping a list item either goes
 * back to the all-heads view or opens a detail strip and asks the presenter for that member's
 * points for the day. Those points come back through setDetailMarkers as numbered markers. A
 * generation counter shared by setHeadMarker, setDetailMarkers and onDestroy lets late photo
 * callbacks drop their marker once the head view is no longer current.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.ui.lifecycle.TextureMapLifecycle;
import com.solvidor.datang.ui.module.sign.adapter.TraceHeadAdapter;
import com.solvidor.datang.ui.module.sign.presenter.TracePointPresenter;
import com.solvidor.datang.ui.module.sign.presenter.TracesPointContract;
import com.solvidor.datang.utils.FrescoBitmapCallback;
import com.solvidor.datang.utils.FrescoLoadUtil;
import com.solvidor.datang.utils.OverlayManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群体，列表足迹页面
 */
public class GroupTraceListActivity extends FrameActivity implements BaiduMap.OnMapLoadedCallback, TracesPointContract.View {
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    private BaiduMap baiduMap;
    TraceHeadAdapter mTraceHeadAdapter;
    /**
     * Key under which newInstance stores the trace list; onCreate, the item-click handler and
     * onMapLoaded all read the list back from the intent under this key.
     */
    private static final String EXTRA_INFO = "extra_info";
    /**
     * Key in each marker's extra Bundle, holding the position of its trace in the list the marker
     * was built from.
     */
    private static final String WHICH = "which";

    /**
     * Read from the intent in onCreate; it feeds the adapter and the first camera move, and
     * toDetail looks items up in it by the adapter's selected position.
     */
    private List<SigntracesModel.Traces> mData;

    @Presenter
    @Inject
    TracePointPresenter mTracePointPresenter;

    private boolean isFirst = false;

    // Bumped whenever the head markers drawn by setHeadMarker stop being current.
    private int mHeadMarkerGeneration;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList, or the cast throws ClassCastException.
     */
    public static Intent newInstance(Context context, List<SigntracesModel.Traces> data) {
        Intent intent = new Intent(context, GroupTraceListActivity.class);
        intent.putExtra(EXTRA_INFO, (Serializable) data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_trace_list);
        getLifecycle().addObserver(new TextureMapLifecycle(mMapView));
        mTvTitle.setText("足迹分布");
        // mData is used without a null check below, so the extra must be present.
        mData = (List<SigntracesModel.Traces>) getIntent().getSerializableExtra(EXTRA_INFO);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlList.setLayoutManager(linearLayoutManager);
        mTraceHeadAdapter = new TraceHeadAdapter(mData);
        mRlList.setAdapter(mTraceHeadAdapter);
        // Binding to the lifecycle ends the click subscription along with the activity.
        mTraceHeadAdapter.onItemOnclickSubject()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(traces -> {
                    // When the tapped item's isShowBg flag is false, all head markers are redrawn
                    // from a fresh copy of the intent list and the detail strip is hidden;
                    // otherwise the strip is shown and that member's points are requested.
                    if (!traces.isShowBg()) {
                        setHeadMarker((List<SigntracesModel.Traces>) getIntent().getSerializableExtra(EXTRA_INFO));
                        mLlDetail.setVisibility(View.INVISIBLE);
                    } else {
                        mLlDetail.setVisibility(View.VISIBLE);
                        mTvDesc.setText(traces.getBrokerVO().getUserName() + "  今日签到" + traces.getCount() + "次");
                        // Splitting on whitespace keeps only the text before the first space, so a
                        // create time written as a date followed by a clock time passes just the
                        // date.
                        mTracePointPresenter.getData(traces.getCreateTime().split("\\s")[0], traces.getBrokerVO().getUserId());
                    }
                });
        baiduMap = mMapView.getMap();
        baiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // Head markers are not drawn here; onMapLoaded draws them once the map reports it has
        // loaded.
        baiduMap.setOnMapLoadedCallback(this);
        //设置图层，普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //不允许旋转角度
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // 隐藏指南针
        baiduMap.getUiSettings().setCompassEnabled(false);
        //设置不可俯视
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // With no traces, the map and list are hidden and the device location is requested;
        // setLocation shows the map again when the location arrives.
        if (mData.size() == 0) {
            mMapView.setVisibility(View.INVISIBLE);
            mTracePointPresenter.getLocation();
            mRlList.setVisibility(View.GONE);
        } else if (mData.size() == 1) {
            // Latitude and longitude arrive as strings, and Double.valueOf throws
            // NumberFormatException if one is not numeric.
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(mData.get(0).getLati()), Double.valueOf(mData.get(0).getLongi())), 18);
            baiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * Clears the map and starts one photo load per trace. Each callback renders its own inflated
     * view into a marker icon and adds it, so markers appear in the order the loads finish, not in
     * list order.
     */
    private void setHeadMarker(List<SigntracesModel.Traces> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // clear removes every overlay, including any numbered detail markers.
        baiduMap.clear();
        // The callbacks below compare this captured value with the field, so a later bump makes
        // them do nothing.
        int generation = ++mHeadMarkerGeneration;
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The loop index is copied into a local so the callbacks can capture it.
            int index = i;
            SigntracesModel.Traces bean = data.get(i);
            LatLng point = new LatLng(Double.valueOf(bean.getLati()), Double.valueOf(bean.getLongi()));
            // Each trace needs its own inflated view, because the callbacks render it into a
            // bitmap later, after the loop has finished.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_trace_head, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView headView = (ImageView) view.findViewById(R.id.img_head);
            FrescoLoadUtil.getInstance().loadImageBitmap(data.get(i).getBrokerVO().getUserPhoto(), new FrescoBitmapCallback<Bitmap>() {

                @Override
                public void onCancel(Uri uri) {
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    // This load belongs to a head view that has since been replaced or torn down,
                    // so it adds nothing.
                    if (generation != mHeadMarkerGeneration) {
                        return;
                    }
                    // If the photo fails to load, the default member photo is used so the trace
                    // still gets a marker.
                    Bitmap mHeadBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.icon_member_default_photo);
                    headView.setImageBitmap(mHeadBitmap);
                    // fromView takes a snapshot of the view as it is now, so the image has to be
                    // set on it before this call.
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                    Bundle bundle = new Bundle();
                    bundle.putInt(WHICH, index);
                    OverlayOptions option = new MarkerOptions()
                            .position(point)
                            .extraInfo(bundle)
                            .icon(bitmap);
                    options.add(option);
                    baiduMap.addOverlay(option);
                }

                @Override
                public void onSuccess(Uri uri, Bitmap result) {
                    if (generation != mHeadMarkerGeneration) {
                        return;
                    }
                    headView.setImageBitmap(result);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                    Bundle bundle = new Bundle();
                    bundle.putInt(WHICH, index);
                    OverlayOptions option = new MarkerOptions()
                            .position(point)
                            .extraInfo(bundle)
                            .icon(bitmap);
                    options.add(option);
                    baiduMap.addOverlay(option);

                }
            });
        }
        // The camera centres on the first trace at zoom 16 straight away, without waiting for any
        // photo to load.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(data.get(0).getLati()), Double.valueOf(data.get(0).getLongi())), 16);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Builds the same head markers from photos that are already loaded. bitmaps must be
     * index-aligned with mData and at least as long; otherwise get throws
     * IndexOutOfBoundsException. zoomToSpan then fits the camera around the markers.
     */
    private void setHeadMarkers(List<Bitmap> bitmaps) {
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            SigntracesModel.Traces bean = mData.get(i);
            LatLng point = new LatLng(Double.valueOf(bean.getLati()), Double.valueOf(bean.getLongi()));
            View view = LayoutInflater.from(this).inflate(R.layout.layout_trace_head, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView headView = (ImageView) view.findViewById(R.id.img_head);
            headView.setImageBitmap(bitmaps.get(i));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            Bundle bundle = new Bundle();
            bundle.putInt(WHICH, i);
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .extraInfo(bundle)
                    .icon(bitmap);
            options.add(option);
        }
        baiduMap.addOverlays(options);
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
    }

    /**
     * Returning false lets the map go on with its default handling of a marker tap.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.getExtraInfo();
            return false;
        }
    };

    @Override
    public void onMapLoaded() {
        // The list is read again from the intent, so these markers are drawn from a fresh copy,
        // not from mData.
        setHeadMarker((List<SigntracesModel.Traces>) getIntent().getSerializableExtra(EXTRA_INFO));

    }

    /**
     * Presenter callback with one member's points. An empty list only shows a toast and leaves the
     * current markers as they are.
     */
    @Override
    public void setDetailMarkers(List<SigntracesModel.Traces> data) {
        
        mLlDetail.setVisibility(View.VISIBLE);
        if (data.size() == 0) {
            toast("暂无签到信息");
        } else {
            // Bumping the generation stops photo loads still in flight from putting head markers
            // on top of the detail markers.
            mHeadMarkerGeneration++;
            baiduMap.clear();
            List<OverlayOptions> options = new ArrayList<>();
            options.clear();

            // Labels count down, so with three points the first is marked 3 and the last is marked
            // 1.
            int j = data.size();
            for (int i = 0; i < data.size(); i++) {
                LatLng point = new LatLng(Double.valueOf(data.get(i).getLati()), Double.valueOf(data.get(i).getLongi()));
                TextView textView = new TextView(this);
                textView.setText(j+"");
                j--;
                textView.setTextColor(getResources().getColor(R.color.color_fe9e3e));
                textView.setPadding(0,0,0,8);
                textView.setBackground(getResources().getDrawable(R.drawable.icon_trace_point));
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);
                // The styled TextView is turned into a bitmap to serve as the marker icon.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
                Bundle bundle = new Bundle();
                bundle.putInt(WHICH, i);
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .extraInfo(bundle)
                        .icon(bitmap);
                options.add(option);
            }
            baiduMap.addOverlays(options);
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
            // zoomToSpan fits the camera so every detail marker is in view.
            overlayManager.addToMap();
            overlayManager.zoomToSpan();
        }
    }

    /**
     * Shows the map that onCreate hid for an empty list and centres it on the device location at
     * zoom 18.
     */
    @Override
    public void setLocation(BDLocation location) {
        mMapView.setVisibility(View.VISIBLE);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    @OnClick(R.id.tv_read)
    public void  toDetail(){
        // Opens the detail screen for the trace at the adapter's selected position in mData.
        startActivity( TraceDetailActivity.navigateToTraceDetailActivity(this,mData.get(mTraceHeadAdapter.getSelectPosition()),false));
    }

    @OnClick(R.id.img_back)
    public void goBakc() {
        onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The bump makes any photo callback that arrives after destruction return before it
        // touches the map.
        mHeadMarkerGeneration++;
        baiduMap.clear();
        super.onDestroy();
    }
}
