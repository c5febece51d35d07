/*
 * Shows one user's house browsing history as a list with pull-to-refresh and load-more. The
 * presenter loads pages when the refresh layout calls back and pushes results through the view
 * methods. showBrowseHistoryList fills the header and list, and stopRefreshOrLoadMore ends the
 * spinners. showEmptyView and showContentView switch between the list and a placeholder. Tapping
 * an item opens its URL in WebActivity, and the chat button goes through the presenter, which
 * answers with navigateToChat.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BaseInforLookHouseMode;
import com.solvidor.datang.model.entity.LookHouseListModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.HouseBrowseHistoryAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.HouseBrowseHistoryContract;
import com.solvidor.datang.ui.module.smallstore.presenter.HouseBrowseHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Locale;

import javax.inject.Inject;

/**
 * @desc 浏览历史
 */
public class HouseBrowseHistoryActivity extends FrameActivity implements HouseBrowseHistoryContract.View{

    /**
     * Extra keys written by navigateToHouseBrowseHistory; both carry int values.
     */
    public final static String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public final static String INTENT_PARAMS_USER_ID = "intent_params_user_id";

    @BindView(R.id.tv_browse_history_number)
    TextView mTvBrowseHistoryNumber;
    @Inject
    HouseBrowseHistoryAdapter houseBrowseHistoryAdapter;
    @BindView(R.id.recycler_browse_history_list)
    RecyclerView mRecyclerBrowseHistory;
    @BindView(R.id.layout_browse_history_refresh)
    SmartRefreshLayout mBrowseHistoryRefresh;
    @BindView(R.id.include_default_view)
    View mLayoutStatus;
    @Presenter
    @Inject
    HouseBrowseHistoryPresenter houseBrowseHistoryPresenter;
    @BindView(R.id.sd_user_photo)
    ImageView mSdUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @Inject
    SessionHelper mSessionHelper;

    public static Intent navigateToHouseBrowseHistory(Context context,int clientCaseType,int userId) {
        Intent intent = new Intent(context, HouseBrowseHistoryActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE,clientCaseType);
        intent.putExtra(INTENT_PARAMS_USER_ID,userId);
        return intent;
    }

    @OnClick(R.id.add_bbs)
    void clickShowChat() {
        // The presenter picks the chat partner and answers through navigateToChat.
        houseBrowseHistoryPresenter.OnClickShowChat();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_browse_history);
        initRecycleView();
    }

    private void initRecycleView() {
        mRecyclerBrowseHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerBrowseHistory.setAdapter(houseBrowseHistoryAdapter);
        // autoRefresh shows the refresh header and starts a refresh, which reaches the presenter
        // through the onRefresh callback below.
        mBrowseHistoryRefresh.autoRefresh();
        mBrowseHistoryRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseBrowseHistoryPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseBrowseHistoryPresenter.refreshHouseList();
            }
        });
        // Each item the adapter emits opens that item's URL in WebActivity.
        houseBrowseHistoryAdapter.getPublishSubject().subscribe(lookHouseListsModel -> startActivity(WebActivity.navigateToWebActivity(this, lookHouseListsModel.getUrl())));
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because one callback serves the end of either a refresh or a
        // load-more, and this view does not track which one is running.
        mBrowseHistoryRefresh.finishLoadmore();
        mBrowseHistoryRefresh.finishRefresh();
    }


    @Override
    public void showBrowseHistoryList(LookHouseListModel bean) {
        // bean and its base info must be non-null, since both are dereferenced without a check.
        BaseInforLookHouseMode baseInfo =bean.getBaseInfo();
        // With an empty avatar URL nothing is loaded, and the image view keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(baseInfo.getUserHead())) {
            Glide.with(this).load(Uri.parse(baseInfo.getUserHead()))
                    .apply(new RequestOptions()
                            .circleCrop()).into(mSdUserPhoto);
        }

        mTvUserName.setText(baseInfo.getUserName());
        // The count is formatted with the default locale; for a house number of 12 the text reads
        // 共计访问房源12套, meaning 12 houses visited in total.
        mTvBrowseHistoryNumber.setText(String.format(Locale.getDefault(), "共计访问房源%d套", baseInfo.getHouseNumber()));
        houseBrowseHistoryAdapter.flushData(bean.getList());
    }

    @Override
    public void navigateToChat(String userId) {
        // Opens a one-to-one chat session with the given user id through SessionHelper.
        mSessionHelper.startP2PSession(this, userId);
    }

    @Override
    public void showEmptyView() {
        // The two states exclude each other: after either call exactly one of the refresh layout
        // and the status view is visible.
        mBrowseHistoryRefresh.setVisibility(View.GONE);
        mLayoutStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        mBrowseHistoryRefresh.setVisibility(View.VISIBLE);
        mLayoutStatus.setVisibility(View.GONE);
    }
}
