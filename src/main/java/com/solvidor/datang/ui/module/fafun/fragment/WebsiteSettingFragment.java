/*
 * Shows a list of sites fetched from FafunRepository, grouped under two header rows by whether
 * each site's account has canUse "1". The screen has pull-to-refresh plus separate empty and
 * network-error layouts. A fetch can start from the first pull-to-refresh when the view is
 * created, from every onResume, from the retry button, and from local broadcasts whose JSON has
 * msgType 1. Each successful non-empty fetch refills mSitesList in place and notifies the adapter,
 * which holds that same list. Tapping a row opens WebsiteLoginActivity for that site. The instance
 * is retained across configuration changes, so isFirstTime, isRegister and the list outlive the
 * view.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BadRequestException;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.event.NetworkThrowableEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.activity.WebsiteLoginActivity;
import com.solvidor.datang.ui.module.fafun.adapter.WebsiteSettingAdapter;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.WebSiteListModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * 站点设置
 */
public class WebsiteSettingFragment extends FrameFragment implements BaseView {

    @BindView(R.id.listview_sites)
    ListView mListviewSites;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @Inject
    FafunRepository mFafunRepository;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    private WebsiteSettingAdapter mSitesAdapter;
    /**
     * Each broadcast is parsed on its own, and only messages of type 1 trigger a reload.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            FaFaIMMessageModel mFafaModel;
            try {
                // A null extra makes Gson return null, which the check below skips; malformed JSON
                // ends the method without reloading.
                mFafaModel = new Gson().fromJson(data, FaFaIMMessageModel.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            if(mFafaModel != null && mFafaModel.getMsgType()==1)
            getData();
        }
    };
    /**
     * This list is shared with the adapter and is only cleared and refilled, never reassigned, so
     * the adapter always sees the current rows.
     */
    private List<WebsiteModel> mSitesList = new ArrayList<>();

    /**
     * Stays false after the first loadData, including after the view is recreated on the retained
     * instance, so later loads skip the pull-to-refresh animation.
     */
    private boolean isFirstTime = true;

    /**
     * Prevents registering the receiver twice; onDestroyView resets it so a recreated view
     * registers again.
     */
    private boolean isRegister = false;

    public WebsiteSettingFragment() {
        // Keeping the instance means onViewCreated runs again on the same object, with its fields
        // still set.
        setRetainInstance(true);
    }

    public static WebsiteSettingFragment newInstance() {
        WebsiteSettingFragment fragment = new WebsiteSettingFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website_setting, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first: it installs the refresh handler that loadData's auto-refresh
        // relies on, and it creates the adapter that getData's onSuccess notifies.
        initView();
        loadData();
        registerFafaIMReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one. This is in addition to the auto-refresh
        // started from onViewCreated.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Any exception from unregistering is swallowed so super.onDestroyView still runs.
        try {
            if (isRegister) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFafaReceiver);
                isRegister = false;
            }
        } catch (Exception e) {
            // ignore
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btn_retry)
    public void click() {
        // The retry button goes through loadData, which calls getData directly once the first load
        // has happened.
        loadData();
    }

    private void loadData() {
        if (isFirstTime) {
            isFirstTime = false;
            if (mPtrFrame != null) {
                // The refresh is posted 100 ms later and checks mPtrFrame again, since the view
                // may be gone by then. autoRefresh then reaches onRefreshBegin, which waits
                // another 100 ms, so the first fetch starts about 200 ms after onViewCreated.
                mPtrFrame.postDelayed(() -> {
                    if (mPtrFrame != null) {
                        mPtrFrame.autoRefresh(true);
                    }
                }, 100);
            }
        } else {
            getData();
        }
    }

    private void initView() {
        initPtrFrame();
        mSitesAdapter = new WebsiteSettingAdapter(mSitesList, getActivity());
        mSitesAdapter.setOnItemTypeClickListener(new WebsiteSettingAdapter.onItemTypeClickListener() {
            @Override
            public void openListener(WebsiteModel bean) {
                // Opening a site only goes ahead when judgeNewProject returns false;
                // switchListener below skips this check.
                if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                    startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), bean));
                    getActivity().overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
                }
            }

            @Override
            public void switchListener(WebsiteModel bean) {
                startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), bean));
                getActivity().overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
            }
        });
        mListviewSites.setAdapter(mSitesAdapter);
    }

    private void initPtrFrame() {
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Gives the refresh header 15 dp of padding above and below, converted to pixels for the
        // device.
        header.setPadding(0, PhoneCompat.dp2px(getActivity(), 15), 0, PhoneCompat.dp2px(getActivity(), 15));
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the site list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListviewSites, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The fetch is delayed 100 ms after the refresh header starts.
                frame.postDelayed(() -> getData(), 100);
            }
        });
    }

    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.solvidor.datang.fafaim_site");
            // LocalBroadcastManager has no ordered broadcasts, so the priority has no effect.
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFafaReceiver, filter);
        }
    }

    private void getData() {
        // bindToLifecycle ties the request to the fragment's lifecycle provider, so the result is
        // dropped once that lifecycle ends.
        mFafunRepository.getWebSiteList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WebSiteListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // The refresh spinner is stopped on both success and error.
                        if (mPtrFrame!=null){
                            mPtrFrame.refreshComplete();
                        }
                        // If rows are already shown, the error goes to the default observer
                        // handling and the old rows stay visible; otherwise the network-error
                        // layout replaces the list.
                        if (mSitesList != null && mSitesList.size() > 0) {
                            super.onError(e);
                        } else {
                            hideOrShowEmptyLayout("status_network_anomaly");
                            String errorMessage = getMessage(new NetworkThrowableEvent(e));
                            // An HttpException maps to null here, so the error text view keeps
                            // whatever it showed before.
                            if (!TextUtils.isEmpty(errorMessage)) {
                                mTvError.setText(errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(WebSiteListModel data) {
                        super.onSuccess(data);
                        if (mPtrFrame!=null){
                            mPtrFrame.refreshComplete();
                        }
                        // An empty or missing list shows the empty layout but leaves mSitesList as
                        // it was, just hidden.
                        if (data.getWebSiteList() != null && data.getWebSiteList().size() > 0) {
                            hideOrShowEmptyLayout("status_normal");
                            mSitesList.clear();
                            mSitesList.addAll(orderData(data.getWebSiteList()));
                            mSitesAdapter.notifyDataSetChanged();
                        } else {
                            hideOrShowEmptyLayout("status_empty_data");
                        }
                    }
                });
    }

    /**
     * Maps an error type to fixed display text, checked in this order. For example, a
     * SocketTimeoutException gets the network-error text, and an exception type not listed gets
     * the unknown-error text.
     */
    private String getMessage(NetworkThrowableEvent event) {
        Throwable exception = event.getThrowable();
        String message = null;
        if (exception instanceof JsonSyntaxException) {
            message = "数据异常";
        } else if (exception instanceof HttpException) {
            // no message for HTTP errors
        } else if (exception instanceof UnknownHostException
                || exception instanceof ConnectException
                || exception instanceof SocketTimeoutException
                || exception instanceof NoRouteToHostException) {
            message = "网络异常";
        } else if (exception instanceof ResultFailException
                || exception instanceof ServiceHintException) {
            // These two types carry text meant for display, so their own message is used.
            message = exception.getMessage();
        } else if (exception instanceof BadRequestException) {
            message = "错误请求";
        } else {
            message = "未知异常";
        }
        return message;
    }

    private void hideOrShowEmptyLayout(String status) {
        // Does nothing if any of the three views is null.
        if (mListviewSites != null && mLayoutNetWorkAnomaly != null && mLayoutEmpty != null) {
            switch (status) {
                case "status_empty_data":
                    mListviewSites.setVisibility(View.GONE);
                    mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.VISIBLE);
                    break;
                case "status_network_anomaly":
                    mListviewSites.setVisibility(View.GONE);
                    mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                    mLayoutEmpty.setVisibility(View.GONE);
                    break;
                // Covers "status_normal" and any other value.
                default:
                    mListviewSites.setVisibility(View.VISIBLE);
                    mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 排列数据
     * 以 绑定与未绑顺序
     */
    private List<WebsiteModel> orderData(List<WebsiteModel> originList) {
        // Items keep their input order within each group. For example, A(canUse "1"), B(no
        // account), C(canUse "0") becomes [bound header, A, unbound header, B, C].
        List<WebsiteModel> openList = new ArrayList<>();
        List<WebsiteModel> closeList = new ArrayList<>();
        List<WebsiteModel> resultList = new ArrayList<WebsiteModel>();
        for (WebsiteModel bean : originList) {
            // A site with no account goes into the unbound group.
            if (bean.getWebSiteAccount() != null && "1".equals(bean.getWebSiteAccount().getCanUse())) {
                // Regular rows get the boolean flag false plus "1" or "0" for their group.
                bean.setFlag(false);
                bean.setFlag("1");
                openList.add(bean);
            } else {
                bean.setFlag(false);
                bean.setFlag("0");
                closeList.add(bean);
            }
        }
        // A header row is added only when its group has at least one site, so an empty input
        // returns an empty list.
        if (openList.size() > 0) {
            // The header is a new WebsiteModel marked with the boolean flag true and the group's
            // label text.
            WebsiteModel openBean = new WebsiteModel();
            openBean.setFlag(true);
            openBean.setFlag("已绑定的端口");
            resultList.add(openBean);
            resultList.addAll(openList);
        }
        if (closeList.size() > 0) {
            WebsiteModel closeBean = new WebsiteModel();
            closeBean.setFlag(true);
            closeBean.setFlag("未绑定的端口");
            resultList.add(closeBean);
            resultList.addAll(closeList);
        }
        return resultList;
    }

}
