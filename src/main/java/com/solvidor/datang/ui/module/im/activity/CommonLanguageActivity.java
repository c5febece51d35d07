/*
 * Shows the user's common phrases in a list with pull-to-refresh and load-more, and lets the user
 * add, edit or delete entries. The injected presenter loads the data and reports back through the
 * View callbacks: showData fills the adapter, the status-view methods switch between content,
 * empty and error layouts, and stopRefreshOrLoadMore ends whichever gesture is running. Tapping a
 * row opens a two-option dialog. Option 0 opens CommonLanguageEditActivity in edit mode (type 2)
 * with the tapped model, and option 1 asks the presenter to delete that model. The add button
 * opens the same edit screen in add mode (type 1) with no model.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.ui.module.common.widget.MapSelectDialog;
import com.solvidor.datang.ui.module.im.adapter.IMHelloWordEditAdapter;
import com.solvidor.datang.ui.module.im.presenter.CommonLanguageContract;
import com.solvidor.datang.ui.module.im.presenter.CommonLanguagePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommonLanguageActivity extends FrameActivity implements CommonLanguageContract.View{
    /**
     * Receives every data request from this screen: refresh, paging, retry after an error, and
     * delete.
     */
    @Presenter
    @Inject
    CommonLanguagePresenter presenter;

    /**
     * Its click subject emits the ImChatModel of the tapped row, which the dialog below acts on.
     */
    @Inject
    IMHelloWordEditAdapter adapter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /******************************************************************************
     **************************************View************************************
     ******************************************************************************/

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * 生命周期
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_language);

        // Lays the phrases out as a vertical list with a divider in the primary divider colour.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addItemDecoration(new RecyclerViewDivider(this, 0, 1, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        mRecycleView.setAdapter(adapter);

        // Each tap builds a new dialog. The option index matches the position in texts, so the
        // first entry maps to edit (0) and the second to delete (1).
        adapter.getOnClickSubject().subscribe(model -> {
            ArrayList<String> texts = new ArrayList<>();
            texts.add("编辑");
            texts.add("删除");
            MapSelectDialog mapSelectDialog = new MapSelectDialog(CommonLanguageActivity.this, texts);
            mapSelectDialog.show();

            // throttleFirst lets through only the first selection within one second, so a fast
            // double tap cannot open the edit screen twice or send two deletes.
            mapSelectDialog.getOnClick().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(index -> {
                        switch (index) {
                            case 0:
                                // Passes the tapped model with type 2 so the edit screen prefills
                                // its text and later updates the entry by that model's word id.
                                startActivity(CommonLanguageEditActivity.call2CommonLanguageEditActivity(CommonLanguageActivity.this, model, 2));
                                mapSelectDialog.dismiss();
                                break;

                            case 1:
                                // The dialog closes as soon as the delete request is handed to the
                                // presenter, before any result arrives.
                                presenter.deleteImChatWords(model);
                                mapSelectDialog.dismiss();
                                break;
                        }
                    });
        });

        // A pull-up calls loadMoreList and a pull-down calls refreshList; the spinner keeps
        // running until the presenter calls stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshList();
            }
        });
    }

    @Override
    public void autoRefresh() {
        // Starts the refresh animation, and SmartRefreshLayout then fires onRefresh, which calls
        // refreshList.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * 添加常用语
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // A null model with type 1 opens the edit screen empty and in add mode.
        startActivity(CommonLanguageEditActivity.call2CommonLanguageEditActivity(this, null, 1));
    }

    @Override
    public void showData(List<ImChatModel> list,String userName) {
        // The user name is handed to the adapter together with the list.
        adapter.setWordList(list, userName);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both spinners are finished because either a refresh or a load-more may have started the
        // request that just ended.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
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
        mLayoutStatus.showNoNetwork();
        // Tapping the error text retries by refreshing the list from the start; the listener is
        // set again every time the error view is shown.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> presenter.refreshList());
    }
}
