/*
 * Shows the work traces for one date and one organisational scope as a list, with a read-only
 * Baidu map centred on the first trace. The fragment is the view side of GroupTracePresenter. The
 * date picker, the scope dialog and pull-to-refresh update the presenter's filter or the date
 * label, then call autoRefresh. That leads to onRefresh, which calls presenter.getData with page 1
 * and the trimmed text of mTvDate, so the visible date label doubles as the query date. The
 * presenter answers through setData, emptyData, noNetWork or netError, and emptyData centres the
 * map on the device's own location instead. Map lifecycle is forwarded from onResume, onPause and
 * onDestroyView.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.attendance.widget.AddressSelector;
import com.solvidor.datang.ui.module.attendance.widget.BottomDialog;
import com.solvidor.datang.ui.module.sign.activity.GroupTraceListActivity;
import com.solvidor.datang.ui.module.sign.activity.MyTraceActivity;
import com.solvidor.datang.ui.module.sign.activity.SignInActivity;
import com.solvidor.datang.ui.module.sign.activity.TraceDetailActivity;
import com.solvidor.datang.ui.module.sign.adapter.TraceGroupAdatper;
import com.solvidor.datang.ui.module.sign.presenter.GroupTraceContract;
import com.solvidor.datang.ui.module.sign.presenter.GroupTracePresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Besides being the presenter's view, the fragment listens for refresh gestures and for the scope
 * dialog's selection and close callbacks.
 */
public class GroupTraceFragment extends FrameFragment implements GroupTraceContract.View,
        OnRefreshLoadmoreListener, OnAddressSelectedListener,
        AddressSelector.OnDialogCloseListener,
        AddressSelector.onSelectorAreaPositionListener {

    public static final String EXTRA_DATE = "extra_date";

    /**
     * The same adapter feeds the list, emits item clicks for the detail screen, and hands its
     * whole data list to GroupTraceListActivity when the map is tapped.
     */
    @Inject
    TraceGroupAdatper traceGroupAdatper;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sl_list)
    SmartRefreshLayout mSlList;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.ll_title)
    View mLlTitle;
    @BindView(R.id.rl_map)
    View rl_map;

    /**
     * Holds the last date picked in the time picker so the picker reopens on it; it stays null
     * until the first pick, and the picker then opens on today.
     */
    private Date chooseDate;

    @Presenter
    @Inject
    GroupTracePresenter groupTracePresenter;
    /**
     * Page counter that setData reads to decide whether to stop the refresh or the load-more
     * indicator; onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Request code for CommonChooseOrgActivity; onActivityResult handles only results carrying
     * this code.
     */
    public static int SELECT_LEADING_REQUEST_CODE = 100;
    /**
     * Created on the first tap of the date row and reused for every later tap.
     */
    private TimePickerView pvTime;
    /**
     * Scope dialog built on the first showDialog call and kept, so later openings reuse it with
     * its earlier state.
     */
    private BottomDialog dialog;
    /**
     * Taken from mMapView in onViewCreated and null before that, which is why onBackPressed checks
     * it.
     */
    private BaiduMap mBaiduMap;

    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    LocationUtil mLocationUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_trace, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a SignInActivity host shows this fragment's own title bar; in any other host the
        // bar is hidden.
        if (!(getActivity() instanceof SignInActivity)){
            mLlTitle.setVisibility(View.GONE);
        }

        mRvList.setAdapter(traceGroupAdatper);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSlList.setOnRefreshLoadmoreListener(this);
        // Load-more is switched off, so pull-to-refresh is the only gesture that starts a load.
        mSlList.setEnableLoadmore(false);

        mTvRight.setText("我的");
        mTvTitle.setText("工作足迹");
        mTvRight.setVisibility(View.VISIBLE);

        // Each item click opens TraceDetailActivity for the clicked trace; bindToLifecycle ends
        // the subscription with the fragment's lifecycle, so no click reaches a dead fragment.
        traceGroupAdatper.onItemOnclickSubject().compose(getLifecycleProvider().bindToLifecycle()).subscribe(traces ->
                startActivity(TraceDetailActivity.navigateToTraceDetailActivity(getActivity(), traces, false)));

        //隐藏地图的第二个子控件（图标或缩放控件）
        View child = mMapView.getChildAt(1);
        // The type check hides the child only when it really is an icon or zoom control, leaving
        // any other second child untouched.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        mMapView.showZoomControls(false);// 缩放按钮不显示
        mMapView.showScaleControl(false);// 不显示比例尺

        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);//屏蔽地图上的拖动、缩放和旋转手势
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);//禁用指南针功能

        // With gestures off the map acts as a preview: a tap anywhere opens the full list screen
        // with the adapter's current traces.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                startActivity(GroupTraceListActivity .newInstance(getActivity(),traceGroupAdatper.getData()));

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unconsumed.
                return false;
            }
        });

    }


    /**
     * 设置中心点
     *
     * @param latlng 经纬度
     */
    private void setCenter(LatLng latlng) {
        // Every centring uses the fixed zoom level 18 and also makes the map visible.
        MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngZoom(latlng,
                18);
        mMapView.getMap().setMapStatus(cu);
        mMapView.setVisibility(View.VISIBLE);

    }

    @Override
    public void setData(List<SigntracesModel.Traces> data) {
        mLayoutStatus.showContent();
        // Page 1 means this result answers a refresh, so the refresh spinner is stopped; any other
        // page stops the load-more spinner.
        if (mCurrentPage == 1) {
            mSlList.finishRefresh();
        } else {
            mSlList.finishLoadmore();
        }
        traceGroupAdatper.setData(data);

        // Only the first trace positions the map; if its latitude or longitude is empty, the map
        // keeps its previous centre.
        SigntracesModel.Traces traces = data.get(0);

        if (!TextUtils.isEmpty(traces.getLati()) && !TextUtils.isEmpty(traces.getLongi())) {
            // Coordinates arrive as strings; Double.valueOf parses them and throws
            // NumberFormatException on non-numeric text.
            LatLng p2 = new LatLng(Double.valueOf(traces.getLati()), Double.valueOf(traces.getLongi()));
            setCenter(p2);
        }

    }

    @Override
    public void emptyData() {
        /**
         * 因缺少经纬度的 站点 无数据，使用定位设置中心点
         */
        //百度定位初始化
        mLocationUtil.locationCurrentPosition(getActivity());

        // A resolved address result centres the map on the returned coordinates.
        mLocationUtil.setLatToAdressListner((adress, latLng) -> {
            setCenter(new LatLng(latLng.latitude,latLng.longitude));
        });

        mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                // On location failure the client is released and reverse geocoding is tried
                // instead.
                mLocationUtil.destroy();
                mLocationUtil.reverseGeoCode();
            }

            @Override
            public void onShowMapLocationListener(BDLocation location) {
                // A successful fix centres the map and then releases the location client.
                setCenter(new LatLng(location.getLatitude(),location.getLongitude()));
                mLocationUtil.destroy();
            }
        });
        // The list switches to its no-data state, the spinner stops and the empty view is shown,
        // while the map may still be centred later by the location callbacks.
        traceGroupAdatper.setNodata();
        mSlList.finishRefresh();
        mLayoutStatus.showEmpty();
    }

    @Override
    public void noNetWork() {
        // The retry button calls autoRefresh, which runs onRefresh and so requests page 1 again.
        mSlList.finishRefresh();
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.setOnRetryClickListener(v -> mSlList.autoRefresh());
    }

    @Override
    public void netError() {
        // A network error only stops the spinner, leaving the current list and status view as they
        // were.
        mSlList.finishRefresh();
    }

    @Override
    public void showDialog(CommonRepository commonRepository, MemberRepository memberRepository) {

        // An existing dialog is shown again and scrolled, keeping the selections made earlier.
        if (dialog != null) {
            dialog.show();
            dialog.smoothScrollTo();
        } else {
            // The first opening builds the dialog from both repositories and the presenter's
            // current dept id, and registers this fragment for selection, dismissal and
            // area-position callbacks.
            dialog = new BottomDialog(getContext(),commonRepository,memberRepository,groupTracePresenter.getDeptId());
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(R.color.colorPrimary);
            dialog.setTextSelectedColor(R.color.colorPrimary);
            dialog.setTextUnSelectedColor(R.color.titleTextColor);
            dialog.setSelectorAreaPositionListener(this);
            dialog.show();
        }
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // The chosen organisation comes back through onActivityResult under
        // SELECT_LEADING_REQUEST_CODE.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getContext(), commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
    }

    @Override
    public void setDateText(String date) {
        mTvDate.setText(date);
    }


    @Override
    public void getData() {
        // Always asks for page 1, using the date label text as the query date.
        groupTracePresenter.getData(1, mTvDate.getText().toString().trim());
    }

    @Override
    public void setScopeText(String text) {
        // Null or empty text keeps the label's previous scope.
        if (!TextUtils.isEmpty(text)) {
            mTvGroup.setText("范围:" + text);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mCurrentPage++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so that setData stops the refresh spinner rather than the
        // load-more one.
        mCurrentPage = 1;
        groupTracePresenter.getData(mCurrentPage, mTvDate.getText().toString().trim());
    }

    @OnClick(R.id.ll_date)
    public void selectDate(View view) {
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        }
        // Allows years 2000 to 2500, with wheels that do not wrap around.
        pvTime.setRange(2000, 2500);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A pick is stored for the next opening, shown in the yyyy-MM-dd form that getData
                // and onRefresh send, and autoRefresh reloads the list for that date.
                chooseDate = date;
                mTvDate.setText(getTime(date));
                mSlList.autoRefresh();
            }
        });
        // The picker opens on the last chosen date, or on today if none has been chosen yet.
        if(chooseDate!=null){
            pvTime.setTime(chooseDate);
        }else{
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    @OnClick(R.id.ll_group)
    public void choseScope() {
        // The presenter handles the request and calls back showDialog or
        // navigateToCommonChooseOrgActivity.
        groupTracePresenter.showDialog();
    }

    private String getTime(Date date) {// 可根据需要自行截取数据显示
        // A new formatter is built on each call; the pattern fixes the date string that the label
        // shows and the presenter receives.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_right:
                startActivity(new Intent(getActivity(), MyTraceActivity.class));
                break;
        }
    }

    @Override
    public void onAddressSelected(AreaModel area, RegionListModel region, DeptsListModel dept, GroupModel group) {
        // Any level that was not chosen is sent to the presenter as id 0.
        int areaId = 0;
        if (area != null) {
            areaId = area.getAreaId();
            mTvGroup.setText("范围:" + area.getAreaName());
            // The all-areas entry is shown as the whole company.
            if ("所有大区".equals(area.getAreaName())) {
                mTvGroup.setText("范围:" + "全公司");
            } else {
                mTvGroup.setText("范围:" + area.getAreaName());
            }
        }
        int regId = 0;
        if (region != null) {
            regId = region.getRegId();
            if ("所有片区".equals(region.getRegName())) {
                mTvGroup.setText("范围:" + region.getAreaName());
            } else {
                mTvGroup.setText("范围:" + region.getRegName());
            }
        }
        int deptId = 0;
        if (dept != null) {
            deptId = dept.getDeptId();
            if ("所有门店".equals(dept.getDeptName())) {
                mTvGroup.setText("范围:" + dept.getRegionName());
            } else {
                mTvGroup.setText("范围:" + dept.getDeptName());
            }
        }
        int groupId = 0;
        if (group != null) {
            groupId = group.getGroupId();
            if ("所有分组".equals(group.getGroupName())) {
                mTvGroup.setText("范围:" + group.getDeptName());
            } else {
                mTvGroup.setText("范围:" + group.getGroupName());
            }
            // The presenter gets a group name only when a group was chosen, and null otherwise.
            groupTracePresenter.setGroupName(group.getGroupName());
        } else {
            groupTracePresenter.setGroupName(null);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // The new ids reach the presenter before autoRefresh, so the refresh request uses the new
        // scope.
        groupTracePresenter.setIds(areaId, regId, deptId, groupId);
        mSlList.autoRefresh();
    }


    /**
     * The variant that also carries a user is not used by this screen.
     */
    @Override
    public void onAddressSelected(AreaModel areaModel, RegionListModel regionListModel, DeptsListModel deptsListModel, GroupModel groupModel, UsersListModel usersListModel) {

    }

    @Override
    public void dialogclose() {
        // Dismisses only a dialog that exists and is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {

    }

    @Override
    public boolean onBackPressed() {
        if (mBaiduMap != null) {
            // Map overlays are cleared before the base class handles the back press.
            mBaiduMap.clear();
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {

        // Releases the location client, destroys the map view, clears overlays and dismisses an
        // open dialog before the base view teardown.
        mLocationUtil.destroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mBaiduMap.clear();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The TextureMapView follows the fragment's pause and resume through these forwarded
        // calls.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the organisation chooser that carries an intent is handled.
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // getParcelableArrayListExtra returns null for a missing extra, so either list can
            // reach the presenter as null.
            ArrayList<AddressBookListModel> results = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");

            groupTracePresenter.updateCommChooseModel(results, indicatorList);
        }
    }


}
