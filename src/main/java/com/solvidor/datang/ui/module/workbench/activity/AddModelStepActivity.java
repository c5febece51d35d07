/*
 * Shows a pull-to-refresh list of workflow steps; the user picks one and confirms.
 * AddModelStepPresenter loads pages through refreshList and loadMoreList and pushes the results
 * back through the AddModelStepContract.View callbacks here: setData, the status views and the
 * refresh state. The confirm button sends the adapter's selected step to insertStep. On
 * insertSuccess the activity returns the request body as its result and closes.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.ui.module.workbench.adapter.ModelStepAdapter;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;
import com.solvidor.datang.ui.module.workbench.presenter.AddModelStepContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddModelStepPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @desc : 选择流程页面
 */
public class AddModelStepActivity extends FrameActivity implements AddModelStepContract.View {
    /**
     * Extra keys. CURRENT_STEP and BODY carry the launch data, and BODY also carries the body back
     * in the result Intent.
     */
    public static final String CURRENT_STEP = "currentStep";
    public static final String BODY = "body";

    @BindView(R.id.rcl_step)
    RecyclerView mRclStep;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Injected into package-visible fields so the members injector can assign them directly. Both
     * must be set before onCreate reaches initView, which uses them.
     */
    @Inject
    ModelStepAdapter adapter;
    @Inject
    @Presenter
    AddModelStepPresenter addModelStepPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in that
        // layout. Binding must in turn come before initView, which uses those views.
        setContentView(R.layout.activity_add_model_step);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mRclStep.setAdapter(adapter);
        mRclStep.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures only ask the presenter for data. Their spinners keep running until
        // stopRefreshOrLoadMore is called.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                addModelStepPresenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                addModelStepPresenter.refreshList();
            }
        });
    }

    /**
     * 跳转至新增流程页面
     */
    public static Intent navigateToAddModelStepActivity(Activity activity, ArrayList<WarrantStepListModel.WarrantStepModel> currentModels,
                                                        InsertModelStepBody body) {
        // The ArrayList goes in through the Serializable overload of putExtra, so its elements
        // must be serializable when the Intent is delivered.
        Intent intent = new Intent(activity, AddModelStepActivity.class);
        intent.putExtra(CURRENT_STEP, currentModels);
        intent.putExtra(BODY, body);
        return intent;
    }

    @Override
    public void setData(ArrayList<WarrantStepListModel.WarrantStepModel> data) {
        adapter.setData(data);
    }

    @Override
    public void insertSuccess(InsertModelStepBody requestBody) {
        Intent intent = new Intent();
        intent.putExtra(BODY, requestBody);
        // The result code is ADD_MODEL_STEP_RESULTCODE rather than RESULT_OK, so the caller must
        // compare against that constant before reading BODY.
        setResult(CompactWarrantFragment.ADD_MODEL_STEP_RESULTCODE, intent);
        finish();
    }

    @Override
    public void setTitleName(String name) {
        setTitle(name);
    }

    @Override
    public void setCanRefresh(boolean canRefresh) {
        // The null check makes the call a no-op when the layout is not bound. Refresh and load
        // more are always switched on or off together.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(canRefresh);
            mLayoutRefresh.setEnableLoadmore(canRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            // Finishing both states is harmless when only one of them was running, so callers need
            // not track which gesture started.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @OnClick(R.id.btn_sure)
    public void onclick() {
        // Whatever getSelectModel returns, including the case where nothing is selected, is handed
        // to the presenter without a check here.
        addModelStepPresenter.insertStep(adapter.getSelectModel());
    }

    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();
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
    public void showErrorView(boolean canClick) {
        mLayoutStatus.showNoNetwork();
        // The no-network layout must contain R.id.tv_error, or findViewById returns null here.
        // Each call replaces any earlier listener on that view, so repeated errors leave one retry
        // handler, and that handler calls refreshList.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> addModelStepPresenter.refreshList());
    }
}
