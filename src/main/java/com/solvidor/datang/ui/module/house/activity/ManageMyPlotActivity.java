/*
 * Screen listing the user's own plots, from which a building can be picked to open a bidding
 * dialog. ManageMyPlotPresenter loads the list, which returns through onDataLoaded, or through
 * hideOrShowEmptyLayout for an empty list or a network error. Adapter clicks and search results
 * record buildId and buildName first, then ask ExpertVillagePresenter for details. Its
 * showExpertInfor callback builds the dialog from the stored values. The dialog's listener
 * callbacks go back to that presenter, whose results are handed to the current dialog, and a
 * finished offer reloads the list.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.common.activity.SearchBuildAttentionActivity;
import com.solvidor.datang.ui.module.house.adapter.ManageMyPlotAdapter;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillageContract;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillagePresenter;
import com.solvidor.datang.ui.module.house.presenter.ManageMyPlotContract;
import com.solvidor.datang.ui.module.house.presenter.ManageMyPlotPresenter;
import com.solvidor.datang.ui.module.house.widget.ExpertVillageDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 文件描述：我的小区Activity
 */
public class ManageMyPlotActivity extends FrameActivity implements ManageMyPlotContract.View, ExpertVillageDialog.ExpertVillageOfferPriceListener, ExpertVillageContract.View {

    /**
     * onCreate uses these views right after setContentView, so they must be bound by the time that
     * call returns.
     */
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * The adapter's click streams are subscribed once in onCreate, and its list is replaced in
     * onDataLoaded.
     */
    @Inject
    ManageMyPlotAdapter mAdapter;
    @Presenter
    @Inject
    ManageMyPlotPresenter mPresenter;
    /**
     * Drives the bidding flow, while mPresenter only loads the plot list.
     */
    @Presenter
    @Inject
    ExpertVillagePresenter expertVillagePresenter;

    /**
     * 定义页面的状态
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Compared in hideOrShowEmptyLayout; any other status string shows the content view.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * Building that the bidding flow is about. It is set before each getExpertInfor call and read
     * when showExpertInfor builds the dialog; it stays 0 until a building is chosen.
     */
    private int buildId;
    private String buildName;
    /**
     * Null until showExpertInfor or setExperValigeDialog runs. The result callbacks call it
     * directly, so they rely on one of those having run first.
     */
    private ExpertVillageDialog expertVillageDialog;
    /**
     * Kept so onDestroy can unregister the same instance that register added.
     */
    private BroadcastReceiver receiver;


    /**
     * Builds an intent with no extras; the screen needs no arguments.
     */
    public static Intent navigateManageMyPlotActivity(@NonNull Context context) {
        Intent intent = new Intent(context, ManageMyPlotActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_my_plot);
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);

        // The add-price, enter and order-next streams act the same way: a second tap within 300 ms
        // is ignored, otherwise the building is stored and its details are requested.
        mAdapter.getAddPriceClick().subscribe((model) -> {
            if (!PhoneCompat.isFastDoubleClick(300)) {
                buildId = model.getBuildId();
                buildName = model.getBuildName();
                expertVillagePresenter.getExpertInfor(model.getBuildId());
            }
        });
        mAdapter.getEnterClick().subscribe((model) -> {
            if (!PhoneCompat.isFastDoubleClick(300)) {
                buildId = model.getBuildId();
                buildName = model.getBuildName();
                expertVillagePresenter.getExpertInfor(model.getBuildId());
            }
        });
        // Opens the building search with the current building ID as a string, mode 1 and request
        // code 0; the chosen building comes back in onActivityResult.
        mAdapter.getChangeBuildClick().subscribe((model) -> {
            if (!PhoneCompat.isFastDoubleClick(300)) {
                startActivityForResult(SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(this, String.valueOf(model.getBuildId()), 1), 0);
            }
        });
        mAdapter.getOrderNextClick().subscribe((manageMyPlotModel) -> {
            if (!PhoneCompat.isFastDoubleClick(300)) {
                buildId = manageMyPlotModel.getBuildId();
                buildName = manageMyPlotModel.getBuildName();
                expertVillagePresenter.getExpertInfor(manageMyPlotModel.getBuildId());
            }
        });
        // When an item's timer reports success, the whole list is reloaded.
        mAdapter.getItemTimeSuccuss().subscribe((o) -> mPresenter.getMyPlotList());

        // Loads the bidding data once. autoRefresh then fires the refresh listener set just above,
        // and that listener makes the first getMyPlotList call.
        expertVillagePresenter.getCommonData();
        expertVillagePresenter.getCommunityExpert();
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.getMyPlotList());
        mLayoutRefresh.autoRefresh();
        register();
    }

    /**
     * Listens on the app-local broadcast channel for the action below, and on each one calls
     * immediatelyOffer with null instead of a request body.
     */
    public void register() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                expertVillagePresenter.immediatelyOffer(null);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

    }

    @OnClick(R.id.tv_right_text)
    void refreshData() {
        // Skipped while a refresh is already running, so a tap never restarts one.
        if (mLayoutRefresh != null && !mLayoutRefresh.isRefreshing()) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_attention})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_attention:
                // Opens the search with no current building, unlike the change-building click,
                // which passes the existing ID.
                startActivityForResult(SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(this, null, 1), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // The spinner stops on every outcome. uiStatus must not be null, because a switch on a
        // null String throws.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        switch (uiStatus) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<ManageMyPlotModel> list) {
        // The adapter's disposeList runs before the new list is flushed, on every load.
        if (mAdapter != null) {
            mAdapter.disposeList();
        }
        mLayoutStatus.showContent();
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        mAdapter.flushData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.disposeList();
        }
        // Any exception from unregistering is swallowed, so closing the screen does not fail here.
        if (null != receiver) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            BuildingModel buildingModel = data.getParcelableExtra(SearchBuildAttentionActivity.INTENT_PARAMS_RESULT_DATA);
            if (buildingModel != null) {
                buildId = buildingModel.getBuildingId();
                buildName = buildingModel.getBuildingName();
                expertVillagePresenter.getExpertInfor(buildingModel.getBuildingId());
            }
        }
        mPresenter.getMyPlotList();
    }

    @Override
    public void showInitArguments(boolean baiduLocation, HomeExpertInfoModel homeExpertInfoModel) {

    }

    @Override
    public void showExpertCollection(List<ExpertVillageModel> addList, List<ExpertVillageModel> checkAddList) {

    }

    @Override
    public void showExpertInfor(ExpertVillageInforModel inforModel, int dailySurplusNum, int pkRank1, CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository, MemberRepository memberRepository) {
        // A new dialog replaces any earlier one on each call. It reads the buildId and buildName
        // stored when the request was made, not values taken from inforModel.
        expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, mCommonRepository, memberRepository);
        expertVillageDialog.setExpertVillageOfferPriceListener(this);
        expertVillageDialog.setExpertInfor(inforModel, buildId, buildName, dailySurplusNum, pkRank1);
        expertVillageDialog.show();
    }

    @Override
    public void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        expertVillagePresenter.getBidRankExpertVillage(getBidRankExpertVillageBody);
    }

    @Override
    public void getRoomBeanCombo() {
        expertVillagePresenter.getRoomBeanCombo();
    }

    @Override
    public void offerPrice(SubmitExpertVillageBody submitExpertVillageBody) {
        expertVillagePresenter.immediatelyOffer(submitExpertVillageBody);
    }

    @Override
    public void offerPriceResult(int offerSuccessStatus) {
        // The dialog reports the offer outcome first, then the list reloads to show the new state.
        expertVillageDialog.offerPriceResult(offerSuccessStatus);
        mPresenter.getMyPlotList();
    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> allbuilds) {

    }

    @Override
    public void showCityPosition(CityModel cityModel) {

    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        // Passes the recharge packages to whichever dialog was created most recently.
        expertVillageDialog.showRoomBeans(rechargeBeanModels);
    }

    @Override
    public void showBidRankExpertVillage(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
        expertVillageDialog.getBidRandResult(getBidRankExpertVillageModel);
    }

    @Override
    public void showExpertIntroductionInfor(String introdutionValue) {

    }

    @Override
    public void setExperValigeDialog(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository mMemberRepository) {
        // Creates a dialog without setting the listener or building info and without showing it. A
        // later showExpertInfor call replaces it.
        expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, commonRepository, mMemberRepository);
    }
}
