/*
 * Lists the user's neighborhoods in a pull-to-refresh RecyclerView and opens an offer dialog for a
 * chosen building. Adapter click streams record buildId and buildName, then ask the expert-village
 * presenter for that building's info. showExpertInfor creates or reuses the dialog and fills it
 * with the info plus the stored id and name. The dialog calls back through the offer-price
 * listener methods, which forward to the presenter, and the presenter's results are pushed back
 * into the dialog. The plot presenter reloads the list on pull-to-refresh, after an offer result,
 * after any activity result, and when one of the adapter's per-item subjects emits.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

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
import com.solvidor.datang.ui.module.member.adapter.MyNeighborhoodAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的小区列表页
 */
public class MyNeighborhoodActivity extends FrameActivity implements ManageMyPlotContract.View,
        ExpertVillageDialog.ExpertVillageOfferPriceListener, ExpertVillageContract.View {

    /**
     * Statuses compared in hideOrShowEmptyLayout. Any other value shows the content.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @Presenter
    @Inject
    ManageMyPlotPresenter mPresenter;

    @Presenter
    @Inject
    ExpertVillagePresenter expertVillagePresenter;

    @Inject
    MyNeighborhoodAdapter mAdapter;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;

    /**
     * The building picked most recently; it stays 0 or null until the first pick. It is set before
     * getExpertInfor so that showExpertInfor can pair the returned info with it.
     */
    private int buildId;
    private String buildName;

    /**
     * Created in showExpertInfor or replaced in setExperValigeDialog. offerPriceResult,
     * showBidRankExpertVillage and showRoomBeanCombo need it to exist before they run.
     */
    private ExpertVillageDialog expertVillageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_neighborhood);

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);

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
        mAdapter.getChangeBuildClick().subscribe(model -> {
            // Opens the building search with request code 0. onActivityResult handles every
            // request code the same way.
            startActivityForResult(SearchBuildAttentionActivity
                    .navigateSearchBuildAttentionActivity(this, String.valueOf(model.getBuildId()), 1), 0);
        });
        mAdapter.getOrderNextClick().subscribe(manageMyPlotModel -> {
            buildId = manageMyPlotModel.getBuildId();
            buildName = manageMyPlotModel.getBuildName();
            expertVillagePresenter.getExpertInfor(manageMyPlotModel.getBuildId());
        });
        // Reads the adapter's subject list only when the posted runnable runs on the UI thread,
        // after onCreate returns. Only the subjects present at that moment are subscribed here,
        // and each emission reloads the list.
        mRecycleList.post(new Runnable() {
            @Override
            public void run() {
                List<PublishSubject<Object>> itemTimeSuccussList = mAdapter.getItemTimeSuccussList();
                if (Lists.notEmpty(itemTimeSuccussList)) {
                    for (PublishSubject<Object> objectPublishSubject : itemTimeSuccussList) {
                        objectPublishSubject.subscribe(o -> mPresenter.getMyPlotList());
                    }
                }
            }
        });
        // Starting requests whose results arrive through the contract callbacks. Several of those
        // callbacks are empty on this screen.
        expertVillagePresenter.getCommonData();
        expertVillagePresenter.getCommunityExpert();

        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.getMyPlotList());
        // autoRefresh fires the refresh listener, so the first list load also goes through
        // getMyPlotList.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // Both the success path and the failure path end the refresh spinner.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        // A switch on a String throws NullPointerException for null, so uiStatus must be non-null.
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

    /**
     * 我的小区，下拉刷新
     */
    @Override
    public void onDataLoaded(List<ManageMyPlotModel> manageMyPlotModelList) {
        // disposeList, which onDestroy also calls, runs on the adapter before flushData installs
        // the new list.
        if (mAdapter != null) {
            mAdapter.disposeList();
        }
        mLayoutStatus.showContent();
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        mAdapter.flushData(manageMyPlotModelList);
    }

    @Override
    public void showInitArguments(boolean isBaiduLocation, HomeExpertInfoModel infoModel) {

    }

    @Override
    public void showExpertCollection(List<ExpertVillageModel> addModels, List<ExpertVillageModel> deleteModels) {

    }

    @Override
    public void showExpertInfor(ExpertVillageInforModel infor, int roomBeans, int submitBeans,
                                CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository,
                                MemberRepository memberRepository) {
        // A single dialog is reused across picks; the listener and contents are set again on every
        // call.
        if (expertVillageDialog == null) {
            expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, commonRepository, memberRepository);
        }
        expertVillageDialog.setExpertVillageOfferPriceListener(this);
        expertVillageDialog.setExpertInfor(infor, buildId, buildName, roomBeans, submitBeans);
        // When the dialog is already visible, another info result only updates its contents.
        if (!expertVillageDialog.isShowing()) {
            expertVillageDialog.show();
        }
    }

    @Override
    public void offerPriceResult(int flag) {
        // The dialog shows the outcome first, then the list is reloaded so each row reflects the
        // new offer.
        expertVillageDialog.offerPriceResult(flag);
        mPresenter.getMyPlotList();
    }

    @Override
    public void showBidRankExpertVillage(GetBidRankExpertVillageModel model) {
        expertVillageDialog.getBidRandResult(model);
    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> model) {

    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> model) {
        expertVillageDialog.showRoomBeans(model);
    }

    @Override
    public void showExpertIntroductionInfor(String inforUrl) {

    }

    @Override
    public void showCityPosition(CityModel tiao) {

    }

    @Override
    public void setExperValigeDialog(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // Always builds a new dialog, replacing whatever expertVillageDialog referenced.
        expertVillageDialog = new ExpertVillageDialog(this, companyParameterUtils, commonRepository, memberRepository);
    }

    /**
     * 直接出价接口
     */
    @Override
    public void offerPrice(SubmitExpertVillageBody body) {
        // Forwards the dialog's request unchanged; the outcome comes back through
        // offerPriceResult.
        expertVillagePresenter.immediatelyOffer(body);
    }

    /**
     * 获取参与出价的实体
     */
    @Override
    public void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        expertVillagePresenter.getBidRankExpertVillage(getBidRankExpertVillageBody);
    }

    @Override
    public void getRoomBeanCombo() {
        expertVillagePresenter.getRoomBeanCombo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK that carries a BuildingModel extra restarts the offer flow for the
        // chosen building.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            BuildingModel model = data.getParcelableExtra(SearchBuildAttentionActivity.INTENT_PARAMS_RESULT_DATA);
            if (model != null) {
                buildId = model.getBuildingId();
                buildName = model.getBuildingName();
                expertVillagePresenter.getExpertInfor(model.getBuildingId());
            }
        }
        // Runs for every result, including a cancel, so the list always reflects any changes made
        // on the search screen.
        mPresenter.getMyPlotList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter's list state and dismisses a visible dialog so it does not outlive
        // the activity's window.
        if (mAdapter != null) {
            mAdapter.disposeList();
        }
        if (expertVillageDialog != null && expertVillageDialog.isShowing()) {
            expertVillageDialog.dismiss();
        }
    }

}
