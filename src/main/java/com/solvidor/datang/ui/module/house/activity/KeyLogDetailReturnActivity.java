/*
 * Activity that lists key log entries for one category and lets the user call a phone number shown
 * in a row. The presenter's type string decides which of two injected adapters backs the
 * RecyclerView. setData must send items to that same adapter and sets the title from the type and
 * the item count. Pull-to-refresh and load-more go to the presenter, which reports back through
 * the view methods for the status layout and the refresh indicators.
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
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.body.KeyLogDetailAdapter;
import com.solvidor.datang.model.body.KeyLogDetailModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.adapter.KeyLogAdapter;
import com.solvidor.datang.ui.module.house.adapter.KeyLogReturnAdapter;
import com.solvidor.datang.ui.module.house.presenter.KeyLogDetailReturnContract;
import com.solvidor.datang.ui.module.house.presenter.KeyLogDetailReturnPrensenter;
import com.solvidor.datang.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class KeyLogDetailReturnActivity extends FrameActivity implements KeyLogDetailReturnContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate; the adapters and presenter below are injected
     * instead.
     */
    @BindView(R.id.rc_key_log)
    RecyclerView mRcKeyLog;
    @Inject
    KeyLogDetailAdapter keyLogDetailAdapter;
    @Inject
    KeyLogReturnAdapter keyLogReturnAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Inject
    @Presenter
    KeyLogDetailReturnPrensenter prensenter;

    /**
     * Intent extra keys shared with both navigateToKeyLogActivity helpers; the two sides must use
     * the same strings.
     */
    public static String REQUEST_BODY = "REQUEST_BODY";
    public static String KEY_LOG_MODEL = "KEY_LOG_MODEL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail_return);
        // Binding must follow setContentView, since it looks the views up in the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Refresh reloads the list from scratch through the presenter, and load-more asks it for
        // the next part.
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
        // getType is compared as text, so the adapter constant is turned into a string first; only
        // the return type uses the return adapter, and every other value, unknown ones included,
        // uses the detail adapter.
        if (((KeyLogAdapter.RETURN_TYPE + "")).equals(prensenter.getType())) {
            mRcKeyLog.setLayoutManager(new LinearLayoutManager(this));
            mRcKeyLog.setAdapter(keyLogReturnAdapter);
            // Phone numbers emitted by the adapter's row actions go to callPhone, which handles
            // empty values itself.
            keyLogReturnAdapter.getCallSubject().subscribe(s -> callPhone(s));
        } else {
            mRcKeyLog.setLayoutManager(new LinearLayoutManager(this));
            mRcKeyLog.setAdapter(keyLogDetailAdapter);
            // The detail adapter is given the type so it can render rows for the selected
            // category.
            keyLogDetailAdapter.setType(prensenter.getType());
            keyLogDetailAdapter.getCallSubject().subscribe(s -> callPhone(s));
        }
    }

    public static Intent navigateToKeyLogActivity(Context from, GetKeyStatisticBody requestBody, KeyLogReportsModel model) {
        Intent intent = new Intent(from, KeyLogDetailReturnActivity.class);
        intent.putExtra(REQUEST_BODY, requestBody);
        intent.putExtra(KEY_LOG_MODEL, model);
        return intent;
    }

    @Override
    public void setData(ArrayList<KeyLogDetailModel> list) {
        // A null list is ignored, so the title and the adapter data keep their previous state.
        if (list != null) {
            String textTItle = "";
            // Label by type: borrow gives 未归还, return 已归还, timed 超时未还, deduct 扣押金. With 3 borrow
            // entries the title becomes 未归还（3）; an unmatched type leaves the label empty, giving
            // just （3）.
            if (((KeyLogAdapter.BORROW_TYPE + "")).equals(prensenter.getType())) {
                textTItle = "未归还";
            } else if (((KeyLogAdapter.RETURN_TYPE + "")).equals(prensenter.getType())) {
                textTItle = "已归还";
            } else if (((KeyLogAdapter.TIMED_TYPE + "")).equals(prensenter.getType())) {
                textTItle = "超时未还";
            } else if (((KeyLogAdapter.DECUTE_TYPE + "")).equals(prensenter.getType())) {
                textTItle = "扣押金";
            }
            setTitle(textTItle + "（" + list.size() + "）");
            // Must use the same choice as initView, or the data would go to an adapter that is not
            // attached.
            if (((KeyLogAdapter.RETURN_TYPE + "")).equals(prensenter.getType())) {
                keyLogReturnAdapter.setDatas(list);
            } else {
                keyLogDetailAdapter.setDatas(list);
            }

        }
    }

    @Override
    public void autoRefreshData() {
        autoRefresh();
    }

    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Finishes both load-more and refresh together, so the caller need not track which one is
        // active; nothing is done when the refresh layout field is null.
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
    public void showErrorView(boolean isNetError) {
        mLayoutStatus.showNoNetwork();
        // The retry view reloads the whole list; setting the listener again on each error replaces
        // the earlier one.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> prensenter.refreshList());
    }

    private void callPhone(String phone) {
        // Null or empty numbers only show a toast, and no dialog opens.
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
            // Confirming opens the dialer with the number filled in through a tel: URI.
            // ACTION_DIAL does not place the call itself, so no call permission is used here.
            confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            });
        }
    }
}
