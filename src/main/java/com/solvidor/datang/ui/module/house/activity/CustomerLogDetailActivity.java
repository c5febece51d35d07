/*
 * Shows a list of CustomerDetailLogModel entries that can be refreshed and paged, supplied by an
 * injected presenter that drives the screen through the CustomerLogDetailReturnContract.View
 * callbacks. Pull-to-refresh and load-more gestures call the presenter. The presenter answers with
 * setData, the empty, content or error state calls, and stopRefreshOrLoadMore. Tapping an entry
 * makes the adapter's detail subject emit an id, which opens the visit enrollment detail screen.
 * The launching intent carries a CustomerDetailLogBody and a title under REQUEST_BODY and TITLE.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CustomerDetailLogBody;
import com.solvidor.datang.model.entity.CustomerDetailLogModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.CustomerDetailLogAdapter;
import com.solvidor.datang.ui.module.house.presenter.CustomerLogDetailPrensenter;
import com.solvidor.datang.ui.module.house.presenter.CustomerLogDetailReturnContract;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class CustomerLogDetailActivity extends FrameActivity implements CustomerLogDetailReturnContract.View {

    /**
     * Intent extra keys used by navigateToCustomerDetailActivity. They are public static but not
     * final, so reassigning either changes the key for every writer and reader at once.
     */
    public static String REQUEST_BODY = "REQUEST_BODY";
    public static String TITLE = "TITLE";
    /**
     * CustomerLogDetailActivity_MembersInjector writes the presenter and adapter fields directly,
     * so they must stay non-private.
     */
    @Presenter
    @Inject
    CustomerLogDetailPrensenter prensenter;
    @Inject
    CustomerDetailLogAdapter adapter;
    /**
     * The binding class created by ButterKnife.bind in onCreate fills these views. They are null
     * before that call and after unbind.
     */
    @BindView(R.id.rc_key_log)
    RecyclerView mRcKeyLog;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail_return);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // One listener handles both gestures: load-more goes to loadMoreList and pull-down goes to
        // refreshList. The presenter ends either one later through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                prensenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                prensenter.refreshList();
            }
        });

        mRcKeyLog.setLayoutManager(new LinearLayoutManager(this));
        mRcKeyLog.setAdapter(adapter);
        // Each id string the adapter emits is converted by StringUtil.parseInt, with 0 as the
        // second argument, and VisitedEnrollDetailActivity is opened for the resulting int.
        adapter.getDetailSubject()
                .subscribe(idStr -> startActivity(VisitedEnrollDetailActivity.navigateToVisitedEnrollDetailActivity(this,
                        StringUtil.parseInt(idStr, 0))));
    }

    @Override
    public void setmCoreInfoType(String type) {
        adapter.setmCoreInfoType(type);
    }

    /**
     * Builds the launch intent. The body is stored as an extra, so CustomerDetailLogBody must be a
     * type that Intent.putExtra accepts, such as Serializable or Parcelable.
     */
    public static Intent navigateToCustomerDetailActivity(Context context, CustomerDetailLogBody body,
                                                          String title) {
        Intent intent = new Intent(context, CustomerLogDetailActivity.class);
        intent.putExtra(REQUEST_BODY, body);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    public void setData(ArrayList<CustomerDetailLogModel> returnList) {
        // A null list leaves the adapter's current data untouched rather than clearing it.
        if (returnList != null) {
            adapter.setDatas(returnList);
        }
    }

    @Override
    public void setTitleStr(String s) {
        if (s != null) {
            setTitle(s);
        }
    }

    @Override
    public void autoRefreshData() {
        // SmartRefreshLayout.autoRefresh plays the refresh animation and fires onRefresh, so this
        // call ends in prensenter.refreshList().
        autoRefresh();
    }

    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The views are null once the binding is cleared, so a late presenter callback does
        // nothing. Both finish calls run because the caller does not say which gesture is in
        // progress.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView(boolean isBuildingList) {
        // The retry listener is attached to tv_error inside the status layout after the error
        // state is shown. Each call replaces the previous listener, and a tap reruns refreshList.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> prensenter.refreshList());
    }

    /**
     * An empty or null number only shows a toast. Otherwise a confirm dialog shows the number, and
     * each emission of its click subject opens the dialer with a tel: URI. ACTION_DIAL fills in
     * the number without placing the call.
     */
    private void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "电话没有获取到");
        } else {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setCancelText("取消");
            confirmAndCancelDialog.setConfirmText("呼叫");
            confirmAndCancelDialog.setTitle("拨打电话");
            confirmAndCancelDialog.setSubTitle(phone);
            confirmAndCancelDialog.onCancel();
            confirmAndCancelDialog.show();

            confirmAndCancelDialog.getClickSubject().subscribe(aBoolean -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            });
        }
    }
}
