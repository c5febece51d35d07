/*
 * Search screen for picking a new-house building. Typing in the search box sets the presenter's
 * building-name filter and refreshes the list, and the pull gestures refresh or load the next
 * page. Tapping a row sends that row's model back to the caller with RESULT_OK under
 * INTENT_PARAM_CHOOSE_BUILD_MODEL, then the activity finishes, so callers should start it for a
 * result. The presenter reports back through showList, stopRefreshOrLoadMore and the empty,
 * content and error view methods.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ChooseBuildItemModel;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseChooseBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ChooseBuildContract;
import com.solvidor.datang.ui.module.newhouse.presenter.ChooseBuildPresenter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 新房搜索楼盘
 */
public class ChooseBuildActivity extends FrameActivity implements ChooseBuildContract.View {

    /**
     * Extra written by the two-argument navigate method; nothing in this class reads it back.
     */
    public static final String INTENT_PARAM_FROM_BUILD = "INTENT_PARAM_FROM_BUILD";
    public static final String INTENT_PARAM_CHOOSE_BUILD_MODEL = "intent_param_choose_build_model";

    @Inject
    NewHouseChooseBuildAdapter adapter;

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.recycle_show_builds)
    RecyclerView mRecycleShowBuilds;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    ChooseBuildPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_choose_build);

        mRecycleShowBuilds.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowBuilds.setAdapter(adapter);
        // 列表上拉加载，下拉刷新
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreBuildList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshBuildList();
            }
        });
        // 楼盘点击事件
        adapter.getOnClickSubject().subscribe(chooseBuildItemModel -> {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAM_CHOOSE_BUILD_MODEL, chooseBuildItemModel);
            setResult(RESULT_OK, intent);
            finish();
        });
        // 打开软键盘
        showSoftInputFromWindow(this, mEditSearch);
    }

    /**
     * 楼盘搜索条件输入监听
     */
    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // Empty text is ignored. Clearing the box leaves the last building name in the presenter
        // and triggers no refresh, so the previous results stay on screen.
        if (text.length() > 0) {
            // 更新楼盘查询条件
            presenter.setBuildName(text.toString());
            // 刷新
            presenter.refreshBuildList();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showList(List<ChooseBuildItemModel> list) {
        adapter.setList(list);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Stops both indicators, whichever gesture started them, and does nothing when the bound
        // field is null.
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
    public void showErrorView() {
        // After the no-network view is shown, its tv_error child is made clickable. findViewById
        // returns null if that view has no tv_error child, and the next line would then throw.
        mLayoutStatus.showNoNetwork();
        // 网络异常错误点击刷新
        View errorView = mLayoutStatus.findViewById(R.id.tv_error);
        // The listener is set again on every error, replacing the previous one rather than adding
        // to it.
        errorView.setOnClickListener(view -> presenter.refreshBuildList());
    }

    /**
     * Activity内打开软键盘
     *
     * @param mContext  上下文
     * @param mEditText 输入框
     */
    private void showSoftInputFromWindow(Activity mContext, EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains
        // focus. Without the focus request above, the keyboard would have no field to type into.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static Intent navigateToChooseBuildActivity(Context from) {
        Intent intent = new Intent(from, ChooseBuildActivity.class);
        return intent;
    }

    /**
     * Unlike the one-argument form, this stores fromBuild under INTENT_PARAM_FROM_BUILD as a
     * boolean extra.
     */
    public static Intent navigateToChooseBuildActivity(Context from, boolean fromBuild) {
        Intent intent = new Intent(from, ChooseBuildActivity.class);
        intent.putExtra(INTENT_PARAM_FROM_BUILD, fromBuild);
        return intent;
    }
}
