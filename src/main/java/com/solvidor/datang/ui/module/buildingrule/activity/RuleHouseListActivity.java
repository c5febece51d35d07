/*
 * Displays a pull-to-refresh, load-more list of HouseModel items as the view side of
 * RuleHouseListContract, while RuleHouseListPresenter decides what to load. Swipe gestures, the
 * type toggle and the no-network retry all end in presenter calls or autoRefresh. The presenter
 * answers through flushData, addData, finishLoad, changeTypeText, setChangeTypeVisibility and
 * hideOrShowEmptyLayout. Tapping a row opens HouseDetailActivity for that item's case type and
 * case id.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.buildingrule.adapter.RuleHouseListAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.RuleHouseListContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.RuleHouseListPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * describe：楼栋房源列表页面
 */
public class RuleHouseListActivity extends FrameActivity implements RuleHouseListContract.View {

    /**
     * Extra keys under which navigateToRuleHouseListActivity stores the sale and lease id strings.
     */
    public static final String INTENT_PARAMS_SALE_IDS = "INTENT_PARAMS_SALE_IDS";
    public static final String INTENT_PARAMS_LEASE_IDS = "INTENT_PARAMS_LEASE_IDS";

    /**
     * Status keys accepted by hideOrShowEmptyLayout; any other value falls through the switch and
     * leaves the status layout unchanged.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";


    /**
     * Only builds the intent; the caller must start it. Either id string may be null and is stored
     * as given.
     */
    public static Intent navigateToRuleHouseListActivity(Context context, String saleIds, String leaseIds) {
        Intent intent = new Intent(context, RuleHouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_SALE_IDS, saleIds);
        intent.putExtra(INTENT_PARAMS_LEASE_IDS, leaseIds);
        return intent;
    }


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_house_type)
    View mLlHouseType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Presenter
    @Inject
    RuleHouseListPresenter mRuleHouseListPresenter;
    @Inject
    RuleHouseListAdapter mRuleHouseListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_house_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Subscribes once per onCreate; each emitted item starts a detail screen built from that
        // item's case type and id.
        mRuleHouseListAdapter.getOnItemClick()
                .subscribe(model -> startActivity(HouseDetailActivity.navigateToHouseDetail(this, model.getCaseType(), model.getCaseId())));
        mRecyclerView.setAdapter(mRuleHouseListAdapter);


        // Both gestures only delegate to the presenter, and finishLoad is what stops the indicator
        // afterwards.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRuleHouseListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRuleHouseListPresenter.refreshData();
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The refresh listener is already set in onCreate, so this automatic refresh triggers the
        // first load through onRefresh.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick(R.id.lin_house_type)
    public void onViewClicked() {
        // The presenter switches the type first, so the refresh that follows loads the new type;
        // in the reverse order it would reload the old one.
        mRuleHouseListPresenter.onChangeTypeClick();
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void hideOrShowEmptyLayout(String statusEmptyData, String tip) {
        // Only this method checks for a null status layout; addData and flushData use it directly.
        if (mLayoutStatus != null) {
            switch (statusEmptyData) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    TextView mTvNoContent = (TextView) mLayoutStatus.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content);
                    // A null or empty tip falls back to a fixed default text.
                    tip = TextUtils.isEmpty(tip) ? "暂无数据" : tip;
                    mTvNoContent.setText(tip);
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutStatus.showNoNetwork();
                    View v = mLayoutStatus.findViewById(R.id.fram_no_net);
                    // Each network failure sets a fresh listener that replaces the previous one;
                    // tapping retries through autoRefresh.
                    v.setOnClickListener(v1 -> mLayoutRefresh.autoRefresh());
                    break;
            }
        }
    }

    @Override
    public void addData(List<HouseModel> list) {
        // Shows the content state before adding, so an earlier empty or no-network screen is
        // cleared even when the list is empty.
        mLayoutStatus.showContent();
        mRuleHouseListAdapter.addData(list);
    }

    @Override
    public void flushData(List<HouseModel> list) {
        mLayoutStatus.showContent();
        mRuleHouseListAdapter.flushData(list);
    }

    @Override
    public void setChangeTypeVisibility(int visibility) {
        // Resets the label to the fixed sale text whenever visibility is set; a later
        // changeTypeText overrides it.
        mTvType.setText("出售");
        mLlHouseType.setVisibility(visibility);
    }

    @Override
    public void finishLoad() {
        // Ends both indicators, so whichever of refresh or load-more is running stops.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void changeTypeText(String text) {
        mTvType.setText(text);
    }


}
