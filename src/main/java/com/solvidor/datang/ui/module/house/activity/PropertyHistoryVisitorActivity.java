/*
 * Screen that lists a user's past visitors, lets the user filter them by typed text and returns a
 * chosen visitor to the caller. Pull-to-refresh, load-more and every edit of the search box pass
 * the current text to HistoryVisitorPresenter. The presenter calls back through the
 * HistoryVisitorContract.View methods to fill the adapter and switch the status layout. The
 * adapter reports the current selection through a listener. The confirm button then finishes with
 * the chosen visitor's phone, name, idCard and userId in a "visitor_data" bundle.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.PropertyHistoryVisitorAdapter;
import com.solvidor.datang.ui.module.house.presenter.HistoryVisitorContract;
import com.solvidor.datang.ui.module.house.presenter.HistoryVisitorPresenter;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorsListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 房源添加访客
 */
public class PropertyHistoryVisitorActivity extends FrameActivity implements HistoryVisitorContract.View {

    @Presenter
    @Inject
    HistoryVisitorPresenter mPresenter;
    @Inject
    PropertyHistoryVisitorAdapter mAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_search_visitors)
    EditText mEditTextContent;
    @BindView(R.id.img_delete)
    ImageView mImageViewDelete;
    @BindView(R.id.ll_search_visitor_mark)
    LinearLayout mLinearLayoutSearch;

    /**
     * True while the adapter reports an item as checked; it decides which branch the confirm
     * button takes.
     */
    private boolean isCanClick;
    /**
     * Last model reported by the adapter; it is read only when isCanClick is true.
     */
    private HistoryVisitorsListModel mVisitorsListModel;
    /**
     * Third flag from the adapter callback. With nothing checked, it decides whether the screen
     * returns RESULT_OK or simply finishes.
     */
    private boolean mIsClick;
    private String mVisitorUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_history_visitor);
        // May be null if the caller sent no such extra; it is passed unchanged to the adapter with
        // every list.
        mVisitorUserId = getIntent().getStringExtra("visitorUserId");
        initRecyclerView();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more and pull-to-refresh send the text currently typed in the search box.
                mPresenter.loadMoreData(mEditTextContent.getText().toString());
            }

            // A refresh restarts the query with whatever is in the search box, so an active filter
            // survives a pull-down.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData(mEditTextContent.getText().toString());
            }
        });
        // The watcher is attached after the list setup. From now on, any setText call on the box
        // also triggers a refresh.
        initEditTextChangeState();
    }

    /**
     * 搜索框状态监听
     */
    private void initEditTextChangeState() {
        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Both this method and afterTextChanged toggle the same views, so the icon state
            // follows every keystroke.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showSearchIconOrNot(true);
                } else {
                    showSearchIconOrNot(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showSearchIconOrNot(true);
                } else {
                    showSearchIconOrNot(false);
                }
                // Every edit sends a new query; typing "ab" issues refreshData("a") and then
                // refreshData("ab"). Empty text is sent as "".
                mPresenter.refreshData(!TextUtils.isEmpty(s) ? String.valueOf(s) : "");
            }
        });
    }

    /**
     * @param isShowDelete 是否显示删除按钮
     */
    private void showSearchIconOrNot(boolean isShowDelete) {
        // The search hint and the delete button are kept mutually exclusive: text shows delete,
        // empty shows the hint.
        if (isShowDelete) {
            mLinearLayoutSearch.setVisibility(View.GONE);
            mImageViewDelete.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutSearch.setVisibility(View.VISIBLE);
            mImageViewDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Each callback overwrites all three fields, so only the most recent report from the
        // adapter counts.
        mAdapter.setCheckStateListener((isCheck, model, isClick) -> {
            isCanClick = isCheck;
            mVisitorsListModel = model;
            mIsClick = isClick;
        });

    }

    @OnClick({R.id.btn_commit_sure, R.id.img_delete})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // setText fires the watcher above, which also refreshes with an empty query. The
                // explicit call two lines down sends another request.
                mEditTextContent.setText("");
                showSearchIconOrNot(false);
                mPresenter.refreshData("");
                break;
            case R.id.btn_commit_sure:
                // With nothing checked, the screen always closes. It returns RESULT_OK with an
                // empty intent only if mIsClick is set, and otherwise the caller gets the default
                // result.
                if (!isCanClick) {
                    if (mIsClick) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                } else {
                    // Checked but with no model: the click does nothing and the screen stays open.
                    if (mVisitorsListModel != null) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The caller reads the visitor from the "visitor_data" bundle under the
                        // keys phone, name, idCard and userId.
                        bundle.putString("phone", mVisitorsListModel.getUserMobile());
                        bundle.putString("name", mVisitorsListModel.getVisitUserName());
                        bundle.putString("idCard", mVisitorsListModel.getIdCard());
                        bundle.putString("userId", mVisitorsListModel.getVisitUserId());
                        intent.putExtra("visitor_data", bundle);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null check guards callbacks that arrive when the bound views are no longer set.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * 显示空布局
     */
    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showData(List<HistoryVisitorsListModel> historyVisitorModels) {
        // The visitor id from the intent travels with each list, so the adapter receives it on
        // every refresh or load-more.
        mAdapter.setListData(historyVisitorModels,mVisitorUserId);
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showError();
        }
    }

    /**
     * 自动刷新数据
     */
    @Override
    public void autoRefreshData() {
        // autoRefresh triggers the onRefresh listener set in onCreate, which reloads using the
        // current search text.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }
}
