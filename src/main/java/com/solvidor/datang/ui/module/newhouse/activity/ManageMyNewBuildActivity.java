/*
 * Shows the user's followed new-build entries in a refreshable list and lets them bid on a build's
 * consultant slot through a dialog. mPresenter loads the list: on pull-to-refresh, on a tap on the
 * status view, on a per-item timer event, after a bid and after the search screen returns. It
 * answers through onDataLoaded or hideOrShowEmptyLayout. Item clicks and the search result store
 * the chosen build in buildId and buildName, then ask newDishConsultantPresenter for consultant
 * info, which comes back through showConsultantInfor. The dialog's offerPrice and the
 * payment-success broadcast both request the bid rank for that stored build, so these fields must
 * be set before either fires.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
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
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.common.activity.SearchBuildAttentionActivity;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantContract;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.ui.module.house.widget.NewDishConsultantDialog;
import com.solvidor.datang.ui.module.newhouse.adapter.ManageMyNewBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildMangeModel;
import com.solvidor.datang.ui.module.newhouse.presenter.ManageMyNewBuildContract;
import com.solvidor.datang.ui.module.newhouse.presenter.ManageMyNewBuildPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：管理新房公盘页面
 */
public class ManageMyNewBuildActivity extends FrameActivity implements ManageMyNewBuildContract.View, NewDishConsultantDialog.NewDishConsultantOfferPrice, NewDishConsultantContract.View {
    /**
     * These three views are filled by ManageMyNewBuildActivity_ViewBinding and set to null again
     * by its unbind.
     */
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Presenter
    @Inject
    ManageMyNewBuildPresenter mPresenter;

    /**
     * Set by ManageMyNewBuildActivity_MembersInjector together with the two presenters; onCreate
     * reads all three immediately.
     */
    @Inject
    ManageMyNewBuildAdapter mAdapter;

    @Presenter
    @Inject
    NewDishConsultantPresenter newDishConsultantPresenter;

    /**
     * Created on the first showConsultantInfor call and then reused; showRoomBeanCombo and
     * showBidPriceResult call it directly, so they rely on that call having happened first.
     */
    private NewDishConsultantDialog newDishConsultantDialog;
    /**
     * The most recently chosen build; click handlers and onActivityResult overwrite these two, and
     * later callbacks read whatever was chosen last.
     */
    private String buildName;
    private int buildId;
    /**
     * Holds the last point value passed to offerPrice.
     */
    private int bidPrice;

    /**
     * 跳转到我的新房公盘页面
     */
    public static Intent navigateManageMyNewBuildActivity(@Nullable Context context) {
        // Carries no extras, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, ManageMyNewBuildActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_my_new_build);

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);

        // The add-price, enter and order-next clicks all do the same work: drop a second tap
        // inside the 300 threshold, remember the build, then request its consultant info.
        mAdapter.getAddPriceClick().subscribe(model -> {
            if (PhoneCompat.isFastDoubleClick(300))
                return;
            buildId = model.getBuildId();
            buildName = model.getBuildName();
            newDishConsultantPresenter.getConsultantInfor( buildId);
        });
        mAdapter.getChangeBuildClick().subscribe(model -> {
            if (PhoneCompat.isFastDoubleClick(300))
                return;
            // Opens the search screen with the current build id as a string, the mode value 2 and
            // request code 0; the chosen building comes back in onActivityResult.
            startActivityForResult(SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(ManageMyNewBuildActivity.this,String.valueOf(model.getBuildId()),2),0);
        });
        mAdapter.getEnterClick().subscribe(model -> {
            if (PhoneCompat.isFastDoubleClick(300))
                return;
            buildId = model.getBuildId();
            buildName = model.getBuildName();
            newDishConsultantPresenter.getConsultantInfor( buildId);
        });
        // Posting defers the subscription until the list has run a layout pass. Only subjects
        // already in the adapter's list at that moment are subscribed, and each emission reloads
        // the whole list.
        mRecycleList.post(new Runnable() {
            @Override
            public void run() {
                 List<PublishSubject<Object>> list = mAdapter.getItemTimeSuccussList();
                 if (Lists.notEmpty(list)){
                     for (PublishSubject<Object> temp : list){
                         temp.subscribe(o -> {
                             mPresenter.getNewBuildAttentionList();
                         });
                     }
                 }

            }
        });
        mAdapter.getOrderNextClick().subscribe(model -> {
            if (PhoneCompat.isFastDoubleClick(300))
                return;

            buildId = model.getBuildId();
            buildName = model.getBuildName();
            newDishConsultantPresenter.getConsultantInfor( buildId);
        });
        // autoRefresh triggers this same listener, so the first load uses the same path as a
        // manual pull; initCommonData is called before it.
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> mPresenter.getNewBuildAttentionList());
        newDishConsultantPresenter.initCommonData();
        mLayoutRefresh.autoRefresh();

        register();
    }

    /**
     * 注册广播，支付成功后刷新房方法
     */
    private BroadcastReceiver receiver;
    /**
     * The receiver reads buildId and buildName when the broadcast arrives, not when it is
     * registered, and passes point 0 to request the bid rank for the current build.
     */
    public void register(){
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                newDishConsultantPresenter.getConsultantBidRank(0, buildId, buildName);       //刷新支付后的报价信息
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @OnClick(R.id.layout_status)
    void refreshData() {
        // A tap on the status view is ignored while a refresh is running, so two loads never
        // overlap from here.
        if (mLayoutRefresh != null && !mLayoutRefresh.isRefreshing()) {
            mLayoutRefresh.autoRefresh();
        }
    }

    //数据装载UI显示页
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";//网络异常
    public static final String STATUS_EMPTY_DATA = "status_empty_data";//空数据

    /**
     * Stops the refresh spinner before choosing a panel. STATUS_EMPTY_DATA shows the empty view,
     * STATUS_NETWORK_ANOMALY shows the no-network view, and any other string shows the content.
     */
    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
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
            default://内容
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<NewBuildMangeModel> data) {
        // Disposes the adapter's subscriptions tied to the old rows before flushData replaces
        // them.
        if (mAdapter != null)
            mAdapter.disposeList();
        mLayoutStatus.showContent();
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        mAdapter.flushData(data);
    }

    @Override
    public void showBidPriceResult(int point, int rank) {
        // Shows the returned point and rank in the dialog, then reloads the list so the row
        // reflects the new bid.
        newDishConsultantDialog.showOfferPrice(point, rank);
        mPresenter.getNewBuildAttentionList();
    }

    @Override
    public void showConsultantInfor(NewDishConsultantInforModel data, int bidMaxValue, int bidMinValue, CompanyParameterUtils mCompanyParameterUtils, CommonRepository mCommonRepository, MemberRepository mMemberRepository) {
        // The same dialog is kept across builds. Its listener is set again and its content
        // refreshed with the new data and buildName, and show() is skipped if it is already
        // visible.
        if (newDishConsultantDialog == null) {
            newDishConsultantDialog = new NewDishConsultantDialog(this, mCompanyParameterUtils, mCommonRepository, mMemberRepository);
        }
        newDishConsultantDialog.setNewDishConsultantOfferPrice(ManageMyNewBuildActivity.this);//回传报价请求
        newDishConsultantDialog.showConsultantInfos(data, bidMaxValue, bidMinValue, "",buildName );
        if (!newDishConsultantDialog.isShowing()) {
            newDishConsultantDialog.show();
        }
    }

    /**
     * These contract callbacks do nothing on this screen.
     */
    @Override
    public void showConsultantCollection(List<NewSiteBuildListModel> baseCollectionBuilds, List<NewSiteBuildListModel> rushBuildAndDueBuilds) {

    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels) {

    }

    @Override
    public void showCounselorIntroductionInfor(String data) {

    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> data) {
        newDishConsultantDialog.showRoomBeans(data);
    }

    @Override
    public void showCityPosition(CityModel cityModel) {

    }

    @Override
    public void showInitArguments(boolean invitedPopup, HomeExpertInfoModel homeExpertInfoModel) {

    }



    /**
     * Teardown releases the adapter's subscriptions, unregisters the receiver and ignores any
     * exception from that, then dismisses a dialog that is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null)
            mAdapter.disposeList();
        if (receiver!=null) {
            try{
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            }catch (Exception e){

            }
        }
        if (newDishConsultantDialog != null && newDishConsultantDialog.isShowing()) {
            newDishConsultantDialog.dismiss();
        }
    }

    @Override
    public void offerPrice(int point) {
        // Reloads the list and requests the rank for the offered point on the stored build; the
        // answer arrives in showBidPriceResult.
        this.bidPrice = point;              //报价/改价
        mPresenter.getNewBuildAttentionList();
        newDishConsultantPresenter.getConsultantBidRank(point, buildId, buildName);
    }

    @Override
    public void getRoomBeanCombo() {
        newDishConsultantPresenter.getRoomBeanCombo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            BuildingModel buildingModel = data.getParcelableExtra(SearchBuildAttentionActivity.INTENT_PARAMS_RESULT_DATA);
            if (buildingModel != null){
                buildId = buildingModel.getBuildingId();
                buildName = buildingModel.getBuildingName();
                newDishConsultantPresenter.getConsultantInfor(buildingModel.getBuildingId());
            }
        }
        mPresenter.getNewBuildAttentionList();//刷新列表
    }
}
