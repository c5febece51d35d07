/*
 * Shows the member's followed buildings in a pull-to-refresh list and lets the member open a
 * bidding dialog for a row or swap a row's building. ManageMyPlotPresenter loads the rows and
 * reports back through onDataLoaded or hideOrShowEmptyLayout. ExpertVillagePresenter fetches
 * expert information, bid ranks and bean combos, and these are fed into the current
 * ExpertVillageDialog. buildId and buildName are shared state: each row click or returned search
 * result writes them before requesting expert information, and showExpertInfor reads them to fill
 * the new dialog. The list is reloaded after a refresh gesture, a returned search, an offer result
 * or an item's success event.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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
import com.solvidor.datang.ui.module.house.presenter.ExpertVillageContract;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillagePresenter;
import com.solvidor.datang.ui.module.house.presenter.ManageMyPlotContract;
import com.solvidor.datang.ui.module.house.presenter.ManageMyPlotPresenter;
import com.solvidor.datang.ui.module.house.widget.ExpertVillageDialog;
import com.solvidor.datang.ui.module.member.adapter.PersonalAttentionBuildAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PersonalAttentionBuildActivity extends FrameActivity implements ManageMyPlotContract.View, ExpertVillageDialog.ExpertVillageOfferPriceListener, ExpertVillageContract.View {

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    PersonalAttentionBuildAdapter mAdapter;

    @Presenter
    @Inject
    ManageMyPlotPresenter mPresenter;

    @Presenter
    @Inject
    ExpertVillagePresenter expertVillagePresenter;

    /**
     * Keys matched by hideOrShowEmptyLayout; any other string, including one the presenter
     * invents, falls through to showing the content.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";

    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Building the next dialog is about. It is written just before each getExpertInfor call and
     * read later when showExpertInfor builds the dialog.
     */
    private int buildId;

    private String buildName;

    /**
     * Replaced on every showExpertInfor and setExperValigeDialog call; the bid-rank, bean-combo
     * and offer-result callbacks all write into whichever instance is current.
     */
    private ExpertVillageDialog expertVillageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_attention_build);
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);
        // Add-price, enter and order-next clicks all take the same path: remember the row's
        // building, then request expert information, whose reply opens the dialog.
        mAdapter.getAddPriceClick().subscribe(model -> {
            buildId = model.getBuildId();
            buildName = model.getBuildName();
            expertVillagePresenter.getExpertInfor(model.getBuildId());
        });
        mAdapter.getEnterClick().subscribe(model -> {
            buildId = model.getBuildId();
            buildName = model.getBuildName();
            expertVillagePresenter.getExpertInfor(model.getBuildId());
        });
        //更换小区
        mAdapter.getChangeBuildClick().subscribe(model -> {
            // Opens the building search with the row's id as a string and request code 0; the
            // chosen building comes back in onActivityResult.
            Intent intent = SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(this, String.valueOf(model.getBuildId()), 1);
            startActivityForResult(intent, 0);
        });
        mAdapter.getOrderNextClick().subscribe(manageMyPlotModel -> {
            buildId = manageMyPlotModel.getBuildId();
            buildName = manageMyPlotModel.getBuildName();
            expertVillagePresenter.getExpertInfor(manageMyPlotModel.getBuildId());
        });
        //领取成功要刷新整个列表
        mAdapter.getItemTimeSuccuss().subscribe(o -> mPresenter.getMyPlotList());
        // Loaded once per creation, separately from the list refresh.
        expertVillagePresenter.getCommonData();
        expertVillagePresenter.getCommunityExpert();
        // The listener is attached before autoRefresh, so the first automatic refresh already
        // reaches getMyPlotList.
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.getMyPlotList());
        mLayoutRefresh.autoRefresh();
    }


    @OnClick(R.id.layout_status)
    void refreshData() {
        //重新加载
        if (mLayoutRefresh != null && !mLayoutRefresh.isRefreshing()) {
            mLayoutRefresh.autoRefresh();
        }
    }


    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        // The spinner is stopped first in every case, then the status view is chosen: for example
        // STATUS_NETWORK_ANOMALY shows the no-network page. A null status throws
        // NullPointerException, as any Java string switch does.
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
        // The adapter's disposeList runs before the new rows are flushed in, the same call made in
        // onStop and onDestroy.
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
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying a BuildingModel opens the dialog for that building,
        // while the list is reloaded for every result code, including a cancelled search. A
        // RESULT_OK with no Intent returns early and skips that reload.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            BuildingModel resultData = data.getParcelableExtra(SearchBuildAttentionActivity.INTENT_PARAMS_RESULT_DATA);
            if (resultData != null) {
                buildId = resultData.getBuildingId();
                buildName = resultData.getBuildingName();
                expertVillagePresenter.getExpertInfor(resultData.getBuildingId());
            }
        }
        mPresenter.getMyPlotList();
    }


    @Override
    public void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        // The dialog's listener calls are forwarded to the presenter; replies come back through
        // showBidRankExpertVillage, showRoomBeanCombo and offerPriceResult.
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
    protected void onStop() {
        super.onStop();
        mAdapter.disposeList();
    }

    @Override
    public void onBackPressed() {
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // the current adapter data.
        EventBus.getDefault().postSticky(mAdapter.getData());
        super.onBackPressed();
    }

    /**
     * Contract callbacks this screen has no use for are left empty.
     */
    @Override
    public void showInitArguments(boolean isBaiduLocation, HomeExpertInfoModel homeExpertInfoModel) {
    }

    @Override
    public void showExpertCollection(List<ExpertVillageModel> addModels, List<ExpertVillageModel> deleteModels) {

    }

    @Override
    public void showExpertInfor(ExpertVillageInforModel expertVillageInforModel, int bidMaxValue, int bidMinValue, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // A new dialog is built on each reply, set to call back into this activity for offers and
        // filled with the building remembered when the request was made.
        expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, commonRepository, memberRepository);
        expertVillageDialog.setExpertVillageOfferPriceListener(this);
        expertVillageDialog.setExpertInfor(expertVillageInforModel, buildId, buildName, bidMaxValue, bidMinValue);
        expertVillageDialog.show();

    }

    @Override
    public void offerPriceResult(int mark) {
        // The dialog handles the result first, then the list is reloaded from the presenter.
        expertVillageDialog.offerPriceResult(mark);
        mPresenter.getMyPlotList();
    }

    @Override
    public void showBidRankExpertVillage(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
        expertVillageDialog.getBidRandResult(getBidRankExpertVillageModel);
    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels) {
    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        expertVillageDialog.showRoomBeans(rechargeBeanModels);
    }

    @Override
    public void showExpertIntroductionInfor(String inforUrl) {

    }

    @Override
    public void showCityPosition(CityModel cityModel) {

    }

    @Override
    public void setExperValigeDialog(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // Creates a dialog without showing it, giving the result callbacks an instance to write to
        // until showExpertInfor replaces it.
        expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, commonRepository, memberRepository);
    }
}
