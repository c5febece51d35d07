/*
 * Shows the signed-in user's own sign-in trace for one month: a header with avatar and name, a
 * highlighted count of sign-ins, a non-interactive Baidu map centred on a location, and a
 * refreshable list of traces. onViewCreated sets up the views and asks SignTracePresenter for
 * data; the presenter answers through the SignTraceContract.View callbacks setData, emptyData,
 * showMyBaseData and setCenter. mCurrentPage is reset by onRefresh and raised by onLoadmore, and
 * it decides whether setData replaces or appends rows. The yyyy-MM text in mTvDate is the month
 * sent with each list request, and picking a new month triggers a refresh.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.ui.module.sign.activity.SignInActivity;
import com.solvidor.datang.ui.module.sign.activity.TraceDetailActivity;
import com.solvidor.datang.ui.module.sign.adapter.TracesAdapter;
import com.solvidor.datang.ui.module.sign.presenter.SignTraceContract;
import com.solvidor.datang.ui.module.sign.presenter.SignTracePresenter;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementing OnRefreshLoadmoreListener lets mSlList's refresh and load-more events reach
 * onRefresh and onLoadmore below.
 */
public class MyTraceFragment extends FrameFragment implements SignTraceContract.View,OnRefreshLoadmoreListener {

    public MyTraceFragment() {
    }

    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.map)
    TextureMapView mMap;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sign_times)
    TextView mTvSignTimes;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.sl_list)
    SmartRefreshLayout mSlList;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    /**
     * Set by MyTraceFragment_MembersInjector; both injected fields must be in place before
     * onViewCreated, which uses them without null checks.
     */
    @Inject
    TracesAdapter mTracesAdapter;
    /**
     * Created lazily on the first date click and reused after that.
     */
    private TimePickerView pvTime;
    @Inject
    @Presenter
    SignTracePresenter signTracePresenter;
    @BindView(R.id.ll_person)
    View mLlPerson;
    @BindView(R.id.fl_strace_detail)
    View mStraceDetail;
    @BindView(R.id.ll_title)
    View mLlTitle;

    /**
     * 1 means the next setData replaces the list; any higher value means it appends.
     */
    private int mCurrentPage = 1; // 页数
    private BaiduMap mBaiduMap;

    /**
     * Last month picked in the picker; while null, the picker opens on the current date.
     */
    private Date chooseDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sign_trace, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar stays visible only when hosted by SignInActivity; ifShowTitle can change
        // this later.
        if(!(getActivity() instanceof SignInActivity)){
            mLlTitle.setVisibility(View.GONE);
        }
        mTvTitle.setText(" 足迹");
        mSlList.setOnRefreshLoadmoreListener(this);
        // Formatted as yyyy-MM; this text is read back as the month for every refresh and
        // load-more request.
        mTvDate.setText(DateTimeHelper.formatDateTimetoString(new Date(System.currentTimeMillis()),"yyyy-MM"));
        // The listener is set above before autoRefresh, so the triggered refresh reaches onRefresh
        // and loads the current month.
        mSlList.autoRefresh();
        // Load-more is turned off, so the list is filled through refreshes.
        mSlList.setEnableLoadmore(false);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mTracesAdapter);
        // Requests the user's own data from the presenter, separately from the month list loaded
        // by the refresh above.
        signTracePresenter.getMyData();
        // Each tapped item opens TraceDetailActivity for that trace; bindToLifecycle ends the
        // subscription with the fragment's lifecycle so the lambda does not outlive the fragment.
        mTracesAdapter.onItemOnclickSubject()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(model -> getActivity().startActivity(TraceDetailActivity.navigateToTraceDetailActivity(getActivity(),model,true)));

        // The map's child at index 1 is hidden only when it is an ImageView or ZoomControls; any
        // other child type is left visible.
        View zoom = mMap.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        mMap.showZoomControls(false);
        mMap.showScaleControl(false);
        mBaiduMap = mMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // With scroll, zoom and rotate gestures off, the map is moved only by setCenter.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
    }

    @Override
    public void setData(List<SigntracesModel.Traces> traces, int totalCount) {
            mLayoutStatus.showContent();
        // Page 1 comes from onRefresh, so it replaces the rows and ends the refresh animation;
        // later pages append and end the load-more animation.
        if(mCurrentPage==1){
            mTracesAdapter.setData(traces);
            mSlList.finishRefresh();
        }else {
            mTracesAdapter.addData(traces);
            mSlList.finishLoadmore();
        }
        if(totalCount == 0){
            mTvSignTimes.setText("当月还没有签到哦");
        }else {
            // The prefix is 4 characters, so the span starts at 4 and covers as many characters as
            // the count has digits: for totalCount 12 it runs from 4 to 6 and colours the two
            // digits.
            SpannableString style = new SpannableString("本月签到"+totalCount+"次");
            ForegroundColorSpan foreColo = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_388cff));
            style.setSpan(foreColo , 4, String.valueOf(totalCount).length()+4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvSignTimes.setText(style);
        }
    }

    @Override
    public void emptyData() {
        // Clears old rows so a month with no sign-ins shows no stale list, then ends the refresh
        // and shows the empty state.
        mTracesAdapter.cleanData();
        mTvSignTimes.setText("本月还没有签到哦");
        mSlList.finishRefresh();
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showMyBaseData(ArchiveModel archiveModel) {
        // circleCrop clips the photo to a circle; the default photo is shown while loading and
        // when loading fails.
        Glide.with(getActivity())
                .load(archiveModel.getUserPhoto())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_member_default_photo)
                        .placeholder(R.drawable.icon_member_default_photo))
                .into(mImgHead);
        mTvName.setText(archiveModel.getUserName());
    }

    @Override
    public void setCenter(BDLocation location) {
        mMap.setVisibility(View.VISIBLE);
        // Centres on the given latitude and longitude at zoom level 18, after making the map
        // visible.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18f);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mCurrentPage++;
        // Sends the next page number with the trimmed month text taken from mTvDate.
        signTracePresenter.getData(mCurrentPage,null,mTvDate.getText().toString().trim());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mCurrentPage = 1;
        // A refresh restarts at page 1, so the following setData replaces the list instead of
        // appending.
        signTracePresenter.getMyCheckIns(mTvDate.getText().toString().trim());
    }

    @OnClick(R.id.ll_date)
    public void selectDate(View view) {
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        }
        // Range, cyclic flag and listener are reapplied on each click, since the same pvTime is
        // reused.
        pvTime.setRange(2000,2500);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Saved so the next opening of the picker starts on the chosen month.
                chooseDate = date;
                mTvDate.setText(MyTraceFragment.this.getTime(date));
                // The refresh calls onRefresh, which reads the new text in mTvDate as the month to
                // load.
                mSlList.autoRefresh();
            }
        });
        if(chooseDate!=null){
            pvTime.setTime(chooseDate);
        }else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Same yyyy-MM pattern as the initial text, so the request month has one format whichever
        // path set it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
    /**
     * Both the detail card and the person row open TraceDetailActivity with a null trace.
     */
    @OnClick({R.id.fl_strace_detail, R.id.ll_person})
    public void toDetail(View view) {
        getActivity().startActivity(TraceDetailActivity.navigateToTraceDetailActivity(getActivity(),null,true));
    }

    @OnClick(R.id.img_back)
    public void toBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before unbind, because unbind sets mMap to null.
        if (mMap != null){
            mMap.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Lets the host show or hide the title bar and set its text; since mLlTitle must be bound,
     * call this only between onCreateView and onDestroyView.
     */
    public void ifShowTitle(boolean ifShow, String title) {
        mLlTitle.setVisibility(ifShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(title);
        if(TextUtils.isEmpty(title)){
        }
    }
}
