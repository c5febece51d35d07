/*
 * Shows one member's login log: a header with photo, name and position above a list that can be
 * refreshed and paged. Callers open it through navigateToLoginLogDetailActivity, which puts a
 * LoginLogPassModel in the intent under USERINFO. onCreate sets the layout, attaches the injected
 * adapter, routes pull-to-refresh and load-more gestures to the injected presenter and then calls
 * initData. From then on the presenter drives the screen through the LoginLogDetailContract.View
 * methods below, switching between empty, error and content states and pushing list data and user
 * details.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.ui.module.member.adapter.LoginLogDetailAdapter;
import com.solvidor.datang.ui.module.member.model.LoginLogPassModel;
import com.solvidor.datang.ui.module.member.presenter.LoginLogDetailContract;
import com.solvidor.datang.ui.module.member.presenter.LoginLogDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class LoginLogDetailActivity extends FrameActivity implements LoginLogDetailContract.View {

    /**
     * Intent extra key under which navigateToLoginLogDetailActivity stores the LoginLogPassModel.
     */
    public static final String USERINFO = "USERINFO";


    @BindView(R.id.img_head)
    ImageView mIvHead;
    @BindView(R.id.tv_user_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * onCreate dereferences this right after super.onCreate, so it must have been injected by
     * then.
     */
    @Presenter
    @Inject
    LoginLogDetailPresenter mPresenter;

    @Inject
    LoginLogDetailAdapter adapter;


    public static void navigateToLoginLogDetailActivity(Context context, LoginLogPassModel model) {
        Intent intent = new Intent(context, LoginLogDetailActivity.class);
        // This putExtra call only compiles because LoginLogPassModel is Serializable or
        // Parcelable; there is no overload for plain objects.
        intent.putExtra(USERINFO, model);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any view field is used, since initRecycleView and the refresh
        // listener use the views right after.
        setContentView(R.layout.activity_login_log_detail);
        initRecycleView();
        // Both gestures are forwarded to the presenter; the spinner animations end only when the
        // presenter later calls stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });
        // The first load starts only after the adapter and listener are attached, so results that
        // arrive can be displayed.
        mPresenter.initData();

    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null checks cover calls arriving after the views were unbound, such as a request
        // finishing after the screen closed; both finish calls run whichever gesture was active.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showData(List<LoginLogItemModel> loginLogItemModels) {
        // Only updates the adapter; switching the status view to content is left to a separate
        // showContentView call.
        adapter.setList(loginLogItemModels);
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

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setUserInfo(String name, String position, String photo) {
        // Glide loads the photo asynchronously, showing the default member photo while loading and
        // on failure, and crops the result to a circle.
        Glide.with(this)
                .load(photo)
                .apply(new RequestOptions()
                        .error(R.drawable.icon_member_default_photo)
                        .placeholder(R.drawable.icon_member_default_photo)
                        .circleCrop()
                ).into(mIvHead);
        mTvName.setText(name);
        mTvPosition.setText(position);
    }
}
