/*
 * Shows the detail of one visit registration: the building name, the recorder and visit time, and
 * a pull-to-refresh list of visitors. The presenter loads the data when asked by the refresh
 * listener and reports back through showVisitors, showEmpty or showError, each of which ends the
 * refresh and hides the progress bar. A visitor's phone tap either asks the presenter for the
 * number (identity flag 2) or opens the call dialog at once.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.VisitedUserModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.adapter.VisitedEnrollDetailAdapter;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollDetailContract;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class VisitedEnrollDetailActivity extends FrameActivity implements VisitedEnrollDetailContract.View {

    /**
     * Key for the int record id passed in by navigateToVisitedEnrollDetailActivity.
     */
    public static final String INTENT_PARAMS_WUYERECORDID = "intent_params_wuyeRecordId";

    @Inject
    VisitedEnrollDetailAdapter mAdapter;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.tv_buildName)
    TextView mTvBuildName;

    @BindView(R.id.tv_recoder_name)
    TextView mTvRecoderName;

    @BindView(R.id.tv_recoder_time)
    TextView mTvRecoderTime;

    @Presenter
    @Inject
    VisitedEnrollDetailPresenter mPresenter;

    public static Intent navigateToVisitedEnrollDetailActivity(Context context, int wuyeRecordId) {
        Intent intent = new Intent(context, VisitedEnrollDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_WUYERECORDID, wuyeRecordId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visited_enroll_detail);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        // Users with identity flag 2 get their number resolved by the presenter first; any other
        // flag dials the stored mobile directly.
        mAdapter.getOnPhoneClick().subscribe(visitedUserModel -> {
            if (visitedUserModel.getUserIdentityFlag() == 2) {
                mPresenter.getPhoneNumber(visitedUserModel.getUserMobile());
            } else {
                callPhone(visitedUserModel.getUserMobile());
            }
        });

        // Load-more is off, so the only reload path is pull-to-refresh, which calls
        // pullDetailInfo.
        mLayoutRefresh.setEnableLoadmore(false);
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.pullDetailInfo());
    }

    @Override
    public void callPhone(String phoneNum) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        confirmAndCancelDialog.setTitle("拨打电话");
        confirmAndCancelDialog.setSubTitle(phoneNum);
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        // Confirm opens the dialer with a tel: URI via ACTION_DIAL, which shows the number without
        // placing the call, so no call permission is needed.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        });
    }

    @Override
    public void showVisitors(List<VisitedUserModel> visitedUserModels) {
        // Old rows are cleared only during a refresh; otherwise new visitors are appended to what
        // the adapter already holds.
        if (mLayoutRefresh.isRefreshing()) {
            mAdapter.clear();
        }
        mAdapter.addDate(visitedUserModels);
        mAdapter.notifyDataSetChanged();

        mLayoutStatus.showContent();
        mLayoutRefresh.finishRefresh();
        dismissProgressBar();
    }

    @Override
    public void setBuildName(String buildNames) {
        mTvBuildName.setText(buildNames);
    }

    @Override
    public void showError() {
        mLayoutStatus.showNoNetwork();
        View viewById = mLayoutStatus.findViewById(R.id.fram_no_net);
        // Tapping the no-network view triggers autoRefresh, which runs the same refresh listener
        // and retries the load.
        viewById.setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        mLayoutRefresh.finishRefresh();
        dismissProgressBar();
    }

    @Override
    public void showEmpty() {
        mLayoutStatus.showEmpty();
        dismissProgressBar();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void setRecordorInfo(String recoderName, String recoderTime) {
        mTvRecoderName.setText("登记人："+recoderName);
        // The last three characters of the time are dropped, e.g. "12:30:45" shows as "12:30"; the
        // string must hold at least three characters.
        mTvRecoderTime.setText("到访时间："+recoderTime.substring(0,recoderTime.length()-3));
    }
}
