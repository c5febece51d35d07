/*
 * Shows visitor statistics for a house detail: three counters and up to three recent visitors. A
 * tap on a visitor opens that customer's detail, and a tap on the recent-chats area opens the full
 * dynamics list. Data arrives through onHouseDetailLoaded, and when there are no visitors the
 * fragment hides itself instead. onViewCreated needs the bound views and the injected adapter to
 * be in place.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;
import com.solvidor.datang.model.entity.VisitorStatisticsModel;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustDynamicsActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.VisitCustDynamicAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.VisitorsAnalysisContract;
import com.solvidor.datang.ui.module.smallstore.presenter.VisitorsAnalysisPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitorsAnalysisFragment extends FrameFragment implements VisitorsAnalysisContract.View, OnHouseDetailLoadedListener {

    @BindView(R.id.recycle_recent_visitor_record)
    RecyclerView mRecycleRecentVisiotorCecord;
    @BindView(R.id.tv_browse_number)
    TextView mTvBrowseNumber;
    @BindView(R.id.tv_visitor_count)
    TextView mTvVisitorCount;
    @BindView(R.id.tv_today_visitor_count)
    TextView mTvTodayVisitorCount;

    @Inject
    VisitCustDynamicAdapter mVisitCustDynamicAdapter;
    @Inject
    SessionHelper mSeeSessionHelper;

    @Presenter
    @Inject
    VisitorsAnalysisPresenter visitorsAnalysisPresenter;
    private int houseId;
    private int caseType;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container here.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_visitors_analysiz, null, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        mRecycleRecentVisiotorCecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleRecentVisiotorCecord.setAdapter(mVisitCustDynamicAdapter);
        // The adapter's click stream is subscribed on each call, and a tap opens the customer
        // detail for the item's cust id.
        mVisitCustDynamicAdapter.getOnItemClick()
                .subscribe(visitCustDynamicModel -> {
                    startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(getActivity(), visitCustDynamicModel.getCustId()));
                });
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        VisitorStatisticsModel visitorStatisticsModel = houseDetailModel.getVisitorStatisticsModel();
        // Missing statistics or a null or empty visitor list hides the whole fragment.
        // commitAllowingStateLoss lets this run after the host has saved its state, at the cost of
        // the hide not being restored. Nothing is bound in that case.
        if (visitorStatisticsModel == null || visitorStatisticsModel.getVisitorList() == null || visitorStatisticsModel.getVisitorList().isEmpty()) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        // Stored on every successful load; houseId comes from the nested house info, so that info
        // must be present.
        houseId = houseDetailModel.getHouseInfoModel().getHouseId();
        caseType = houseDetailModel.getCaseType();
        mTvBrowseNumber.setText(String.valueOf(visitorStatisticsModel.getBrowseCount()));
        mTvVisitorCount.setText(String.valueOf(visitorStatisticsModel.getVisitorCount()));
        mTvTodayVisitorCount.setText(String.valueOf(visitorStatisticsModel.getTodayVisitorCount()));
        // show at most the first three visitors
        List<VisitCustDynamicModel> visitCustDynamicModels = new ArrayList<>();
        if (visitorStatisticsModel.getVisitorList() != null) {
            for (VisitCustDynamicModel mVisitCustDynamicModel : visitorStatisticsModel.getVisitorList()) {
                visitCustDynamicModels.add(mVisitCustDynamicModel);
                // The check follows the add, so the loop stops as soon as three items are copied:
                // five visitors give three, and two visitors give two.
                if (visitCustDynamicModels.size() >= 3) {
                    break;
                }
            }
        }
        // From here the list always has one to three items, since an empty visitor list returned
        // early.
        onDataLoaded(visitCustDynamicModels);
    }

    @OnClick(R.id.fl_recent_chats)
    void clickRecentChats() {
        // Opens the dynamics list with no extras; the click is wired and debounced by the view
        // binding.
        startActivity(new Intent(getContext(), SmallStoreCustDynamicsActivity.class));
    }

    @Override
    public void onDataLoaded(List<VisitCustDynamicModel> mVisitorList) {
        // Null or empty input hides the list and leaves the adapter's previous items untouched;
        // otherwise flushData receives the list.
        if (mVisitorList == null || mVisitorList.isEmpty() || mVisitorList.size() == 0) {
            mRecycleRecentVisiotorCecord.setVisibility(View.GONE);
            return;
        }
        mVisitCustDynamicAdapter.flushData(mVisitorList);
    }
}
