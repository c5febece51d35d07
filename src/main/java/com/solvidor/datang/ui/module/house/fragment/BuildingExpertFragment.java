/*
 * Shows the bidding panel for a building's community experts and drives the bid dialog behind it.
 * Two listener callbacks supply the building id, name and expert data. refreshExpertDetail fetches
 * the login archive once, then setExperVillageInfo pads the bidder list to three slots, shows it
 * in a three-column grid and picks the visible action from bid status and rank. Dialog callbacks
 * go to the presenter, and presenter results come back through the View methods into the dialog or
 * the panel. After an offer result of 1, expert info is fetched again with mark 2 so the panel
 * redraws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BidUserModel;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.BuildingExpertFragmentContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingExpertPresenter;
import com.solvidor.datang.ui.module.house.widget.BidPriceExceptionDialog;
import com.solvidor.datang.ui.module.house.widget.ExpertVillageDialog;
import com.solvidor.datang.ui.module.member.adapter.MyNeihborhoodChildAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Two listener interfaces feed building data in; the dialog listener sends offer, rank and bean
 * requests back out to the presenter.
 */
public class BuildingExpertFragment extends FrameFragment implements BuildingExpertFragmentContract.View,
        OnHouseDetailLoadedListener,
        BuildingDetailActivity.OnBuildingDetailLoadedListener,
        ExpertVillageDialog.ExpertVillageOfferPriceListener {

    @BindView(R.id.lin_expert)
    LinearLayout mLinExpert;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.lin_raise_price)
    LinearLayout mLinRaisePrice;
    @BindView(R.id.tv_current_rank)
    TextView mTvCurrentRank;
    @BindView(R.id.tv_add_price)
    TextView mTvAddPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Presenter
    @Inject
    BuildingExpertPresenter buildingExpertPresenter;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Stays -1 until a callback supplies a building; onHouseDetailLoaded hides the panel while it
     * is still -1.
     */
    private int buildId = -1;
    private String buildName;
    private ExpertVillageDialog expertVillageDialog;
    private BidPriceExceptionDialog bidPriceExceptionDialog;
    /**
     * Cached login archive. It is filled once by refreshExpertDetail and read by
     * setExperVillageInfo to find the user among the bidders.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Latest expert data drawn on the panel; the click handler reads its rank to block raising
     * when already first.
     */
    private ExpertVillageInforModel expertVillageInforModel;
    /**
     * Replaced on every redraw; its subscriptions are disposed before replacement and again in
     * onDestroy.
     */
    private MyNeihborhoodChildAdapter neihborhoodChildAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository memberRepository;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The receiver is registered each time the view is created and unregistered only in
        // onDestroy.
        register();
        return inflater.inflate(R.layout.layout_building_expert_new, container, false);
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is swallowed, so teardown still disposes the adapter's
        // work and closes the dialogs.
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }
        // Stops the adapter's subscriptions so none keep running after the fragment is gone, then
        // empties the list.
        if (neihborhoodChildAdapter!=null){
            List<Disposable> disposables = neihborhoodChildAdapter.getDisposables();
            if (Lists.notEmpty(disposables)){
                for (Disposable disposable : disposables) {
                    if (disposable!=null&&!disposable.isDisposed()){
                        disposable.dispose();
                    }
                }
                disposables.clear();
            }
        }
        if(expertVillageDialog!=null&&expertVillageDialog.isShowing()){
            expertVillageDialog.dismiss();
        }
        if (bidPriceExceptionDialog!=null&&bidPriceExceptionDialog.isShowing()){
            bidPriceExceptionDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The id and name change only when building info is present; otherwise the previous
        // values, initially -1, are kept.
        BuildingInfoModel buildingInfo = houseDetailModel.getBuildingInfo();
        if (buildingInfo!=null){
            buildId = buildingInfo.getBuildingId();
            buildName = houseDetailModel.getHouseInfoModel().getBuildingName();
        }
        expertVillageInforModel = houseDetailModel.getExpertVillageInforModel();
        // The panel shows only when expert data exists, a building id is known and the login
        // archive's city equals the house's data city; any failed condition hides the fragment.
        if (expertVillageInforModel!=null&&buildId!=-1&&mCompanyParameterUtils.getArchiveModel().getCityId()==houseDetailModel.getHouseInfoModel().getDataCityId()){
            if (buildingInfo!=null&&!TextUtils.isEmpty(buildingInfo.getBuildingName())){
                mTvBuildName.setText(buildName + "-小区专家");
            }else {
                mTvBuildName.setText("小区专家");
            }
            refreshExpertDetail(expertVillageInforModel);
        }else {
            hideFragment();
        }

    }

    /**
     * The first call subscribes to the login archive, bound to the lifecycle, caches it and then
     * draws; later calls draw at once. setExperVillageInfo needs the archive set, because it
     * compares archive ids.
     */
    private void refreshExpertDetail(ExpertVillageInforModel expertVillageInforModel) {
        if (mArchiveModel==null){
            memberRepository.getLoginArchive()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(archiveModel -> {
                        mArchiveModel = archiveModel;
                        setExperVillageInfo(expertVillageInforModel);
                    });
        }else {
            setExperVillageInfo(expertVillageInforModel);
        }

    }

    private void setExperVillageInfo( ExpertVillageInforModel expertVillageInforModel) {
        this.expertVillageInforModel = expertVillageInforModel;

        // Pads the bidders to three grid slots. A list of 1 gets two placeholders, a list of 2
        // gets one, and an empty or null list gets three. Lists of three or more are left alone.
        // Placeholders have a null archive id, so they count as open slots below. A non-null list
        // is the model's own, so the padding stays in the model.
        List<BidUserModel> bidUserList = expertVillageInforModel.getBidUserList();
        if (Lists.notEmpty(bidUserList)){
            if (bidUserList.size()==1){
                bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
                bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
            }else if (bidUserList.size()==2){
                bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
            }
        }else {
            if (bidUserList==null){
                bidUserList = new ArrayList<>();
            }
            bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
            bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
            bidUserList.add( new BidUserModel(null,-1L,null,"虚位以待"));
        }

        if (Lists.notEmpty(bidUserList)){
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            // Disposes the old adapter's subscriptions before a new adapter replaces it.
            if (neihborhoodChildAdapter!=null&&Lists.notEmpty(neihborhoodChildAdapter.getDisposables())){
                for (Disposable disposable : neihborhoodChildAdapter.getDisposables()) {
                    if (disposable!=null&&!disposable.isDisposed()){
                        disposable.dispose();
                    }
                }
                neihborhoodChildAdapter.getDisposables().clear();
            }
            neihborhoodChildAdapter = new MyNeihborhoodChildAdapter(bidUserList);
            mRecyclerView.setAdapter(neihborhoodChildAdapter);

            // canEnter becomes true if any slot has an empty archive id, such as a placeholder.
            // containsSelf is set when a slot's archive id equals the user's id as a string; it is
            // only ever set to true here, never cleared.
            boolean canEnter = false;
            //如果竞价人员中包含自己
            for (BidUserModel bidUserModel : bidUserList) {
                if (TextUtils.isEmpty(bidUserModel.getArchiveId())){
                    canEnter = true;
                }
                if (!TextUtils.isEmpty(bidUserModel.getArchiveId())&&bidUserModel.getArchiveId().equals(String.valueOf(mArchiveModel.getArchiveId()))) {
                    expertVillageInforModel.setContainsSelf(true);
                }
            }

            // Both actions are hidden first, so only the branch chosen below becomes visible;
            // statuses other than 0, 1 or 2 leave both hidden.
            mTvStatus.setVisibility(View.GONE);
            mLinRaisePrice.setVisibility(View.GONE);
            String binStatus;
            if (TextUtils.isEmpty(expertVillageInforModel.getBidStatus())){
                binStatus = "0";
            }else {
                binStatus = expertVillageInforModel.getBidStatus();
            }
            switch (binStatus){
                case "0":
                case "1":
                    // Statuses 0 and 1 show "立即入驻" only when a slot is open and the user is not
                    // already a bidder; otherwise they show "预约下期".
                    if (canEnter && !expertVillageInforModel.isContainsSelf()){
                        mTvStatus.setVisibility(View.VISIBLE);
                        mTvStatus.setText("立即入驻");
                    }else {
                        mTvStatus.setVisibility(View.VISIBLE);
                        mTvStatus.setText("预约下期");
                    }
                    break;
                case "2":
                    // Status 2 shows the raise-price row with the rank. The add-price button is
                    // orange when the rank is above 1 and gray at rank 1, whether or not the user
                    // is a bidder. For example, a bidder at rank 3 gets orange and one at rank 1
                    // gets gray. A bidder whose rank is below 1 matches no branch, so the row
                    // stays hidden.
                    if (expertVillageInforModel.getReservationRank() > 1 && expertVillageInforModel.isContainsSelf()) {
                        mLinRaisePrice.setVisibility(View.VISIBLE);
                        mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",expertVillageInforModel.getReservationRank()));
                        mTvAddPrice.setBackgroundResource(R.drawable.bg_fda502_radius_14);
                        mTvAddPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.color_fda502));
                    }else if (expertVillageInforModel.getReservationRank() == 1 && expertVillageInforModel.isContainsSelf()){
                        mLinRaisePrice.setVisibility(View.VISIBLE);
                        mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",expertVillageInforModel.getReservationRank()));
                        mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_gray);
                        mTvAddPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.auxiliaryTextColor));
                    }else if (!expertVillageInforModel.isContainsSelf()){
                        mLinRaisePrice.setVisibility(View.VISIBLE);
                        mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",expertVillageInforModel.getReservationRank()));
                        if (expertVillageInforModel.getReservationRank() == 1){
                            mTvCurrentRank.setText(String.format(Locale.getDefault(),"当前竞价排名：%d",expertVillageInforModel.getReservationRank()));
                            mTvAddPrice.setBackgroundResource(R.drawable.bg_btn_color_gray);
                            mTvAddPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.auxiliaryTextColor));
                        }else {
                            mTvAddPrice.setBackgroundResource(R.drawable.bg_fda502_radius_14);
                            mTvAddPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.color_fda502));
                        }

                    }
                    break;
            }
        }else {
            hideFragment();
        }
    }

    @Override
    public void hideFragment() {
        // commitAllowingStateLoss lets this run after the state is saved without the
        // IllegalStateException that commit would throw.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void showGoldBalance(UserAccountModel userAccountModel) {
        // Precondition: showExpertVillageDialog must already have created the dialog. The same
        // holds for the other dialog-forwarding methods below.
        expertVillageDialog.showGoldBalance(userAccountModel);
    }

    @Override
    public void showBidRankExpertVillage(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
        expertVillageDialog.getBidRandResult(getBidRankExpertVillageModel);
    }

    @Override
    public void offerPriceResult(int mark) {
        expertVillageDialog.offerPriceResult(mark);
        // A mark of 1 triggers a fetch of expert info with mark 2, which redraws the panel through
        // showExpertInfor.
        if (mark==1){
            buildingExpertPresenter.getExpertInfor(2,buildId);
        }
    }

    @Override
    public void showExpertInfor(int mark,ExpertVillageInforModel expertVillageInforModel,int money, int bidLowestBalance) {
        // Mark 1 fills the dialog, mark 2 redraws the panel, and any other mark is ignored.
        if (mark==1){
            expertVillageDialog.setExpertInfor(expertVillageInforModel, buildId, buildName, money, bidLowestBalance);
        }else if (mark==2){
            refreshExpertDetail(expertVillageInforModel);
        }
    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        expertVillageDialog.showRoomBeans(rechargeBeanModels);
    }

    @Override
    public void showErrorMessage(Throwable errorMessage) {
        // Created on first error and reused; the throwable decides which variant the dialog shows.
        if (bidPriceExceptionDialog==null){
            bidPriceExceptionDialog = new BidPriceExceptionDialog(getContext());
        }
        bidPriceExceptionDialog.selectBidPriceDialogType(errorMessage);
        bidPriceExceptionDialog.show();
    }

    @Override
    public void showExpertVillageDialog(CompanyParameterUtils mCompanyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {
        // The dialog is built once and reused. Each call rebinds the listener, requests expert
        // info for the dialog (mark 1) and the gold balance, and shows the dialog unless it is
        // already showing.
        if (expertVillageDialog==null){
            expertVillageDialog = new ExpertVillageDialog(getActivity(),mCompanyParameterUtils,commonRepository,memberRepository);
        }
        expertVillageDialog.setExpertVillageOfferPriceListener(this);
        buildingExpertPresenter.getExpertInfor(1, buildId);

        buildingExpertPresenter.getGoldBalance();

        if(!expertVillageDialog.isShowing()){
            expertVillageDialog.show();
        }
    }

    @OnClick({R.id.tv_add_price,R.id.tv_status})
    void clickReservationSpecialist(View view){
        // When judgeNewProject returns true, the click is consumed and neither action runs.
        if (mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_status:
                buildingExpertPresenter.onClickReservationSpecialist();
                break;
            case R.id.tv_add_price:
                // At rank 1 only a toast is shown; when no expert data is loaded yet, the click
                // goes to the presenter.
                if (expertVillageInforModel!=null&&expertVillageInforModel.getReservationRank() == 1){
                    toast("您已经排名第1了");
                }else {
                    buildingExpertPresenter.onClickReservationSpecialist();
                }
                break;
        }
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Expects building info to be non-null. Unlike onHouseDetailLoaded, it sets the id
        // unconditionally and applies no city match before showing the panel.
        BuildingInfoModel buildingInfoModel = buildingBidInfoResultModel.getBuildingInfoModel();
        buildId = buildingInfoModel.getBuildingId();
        buildName = buildingInfoModel.getBuildingName();
        ExpertVillageInforModel expertVillageInforModel = buildingBidInfoResultModel.getExpertVillageInforModel();
        if (expertVillageInforModel!=null){
            if (!TextUtils.isEmpty(buildingInfoModel.getBuildingName())){
                mTvBuildName.setText(buildName + "-小区专家");
            }else {
                mTvBuildName.setText("小区专家");
            }
            refreshExpertDetail(expertVillageInforModel);

        }else {
            hideFragment();
        }
    }

    @Override
    public void offerPrice(SubmitExpertVillageBody submitExpertVillageBody) {
        buildingExpertPresenter.immediatelyOffer(submitExpertVillageBody);
    }

    @Override
    public void getBidRank(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        buildingExpertPresenter.getBidRankExpertVillage(getBidRankExpertVillageBody);
    }

    @Override
    public void getRoomBeanCombo() {
        buildingExpertPresenter.getRoomBeanCombo();
    }

    /**
     * Milliseconds left until endTimeStr, never negative. For an end 90 s ahead it returns 90000;
     * for a past end or an unparsable string (parsed as 0) it returns 0.
     */
    private long getTimeDifference(String endTimeStr) {
        long returnStr;
        long currentTime = System.currentTimeMillis();
        long endTime = date2TimeStamp(endTimeStr,"yyyy-MM-dd HH:mm:ss");
        returnStr = endTime - currentTime;
        return returnStr<=0?0:returnStr;
    }

    /**
     * Parses with the given pattern in the default locale and time zone. A parse failure or null
     * input prints the trace and returns 0.
     */
    public long date2TimeStamp(String date_str, String format) {
        long endTime = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(date_str);
            endTime = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endTime;
    }

    /**
     * Any broadcast passing the filter, whose only action is "PAY_SUCCESS_BORD_COST", submits an
     * offer with a null body.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            buildingExpertPresenter.immediatelyOffer(null);
        }
    };

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        // Needs an attached activity, because getActivity supplies the context for
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }
}
