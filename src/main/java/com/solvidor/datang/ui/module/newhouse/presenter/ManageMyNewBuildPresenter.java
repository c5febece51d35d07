/*
 * Loads the current user's followed new builds, pads each build's broker list to three entries,
 * flags builds where the logged-in member is one of the brokers, and hands the list to the view.
 * getNewBuildAttentionList fetches the list and stores it in mList. If archiveId is still 0 it
 * first fetches the id through getAchiveId; otherwise it goes straight to isContainsSelf. The
 * isGetData flag blocks overlapping list requests, and both repository calls are bound to the
 * view's lifecycle.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.ManageMyNewBuildListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildMangeModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ManageMyNewBuildPresenter extends BasePresenter<ManageMyNewBuildContract.View> implements ManageMyNewBuildContract.Presenter {
    /**
     * Set while a list request is pending so repeated calls are ignored; cleared on both success
     * and error.
     */
    private boolean isGetData;
    /**
     * Logged-in member's archive id; 0 means not fetched yet, which makes the next successful load
     * call getAchiveId.
     */
    private int archiveId;
    private NewHouseRepository mRepository;
    /**
     * Latest non-empty build list; isContainsSelf changes its items in place before the view
     * receives it.
     */
    private List<NewBuildMangeModel> mList;
    private MemberRepository memberRepository;

    @Inject
    public ManageMyNewBuildPresenter(NewHouseRepository repository, MemberRepository memberRepository) {
        mRepository = repository;
        this.memberRepository = memberRepository;
    }

    @Override
    public void getNewBuildAttentionList() {
        // Skips the call while a fetch is pending, so a repeated refresh does not start a second
        // request.
        if (!isGetData) {
            isGetData = true;
            mRepository.geMyNewSiteBuildAttentionList()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageMyNewBuildListModel>() {
                        @Override
                        public void onSuccess(ManageMyNewBuildListModel manageMyNewBuildListModel) {
                            super.onSuccess(manageMyNewBuildListModel);
                            isGetData = false;
                            // A null model, a null list or an empty list all show the empty-data
                            // state instead of the list.
                            if (manageMyNewBuildListModel != null && manageMyNewBuildListModel.getBuildList() != null && manageMyNewBuildListModel.getBuildList().size() > 0) {
                                mList = manageMyNewBuildListModel.getBuildList();
                                // The archive id is fetched only once; later loads reuse the
                                // cached value.
                                if (archiveId == 0) {
                                    getAchiveId();
                                } else {
                                    isContainsSelf();
                                }
                            } else{
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The flag is also cleared on failure, otherwise no later call could
                            // retry.
                            isGetData = false;
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    });

        }
    }

    @Override
    public void showCounselorIntroductionInfor(String inforUrl) {

    }

    /**
     * Fetches and caches the logged-in archive id, then runs isContainsSelf. On failure it shows
     * the network-anomaly state and leaves archiveId at 0, so the next load tries again.
     */
    private void getAchiveId(){
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(model -> {
                    archiveId = model.getArchiveId();
                    isContainsSelf();
                }, throwable -> getView().hideOrShowEmptyLayout("status_network_anomaly"));
    }

    private void isContainsSelf() {
        // The reference instant comes from ReactivexCompat.serverTime, not from the device clock.
        Date date = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
        if (Lists.notEmpty(mList)) {
            for (NewBuildMangeModel model : mList) {
                // Turns showTime into an amount relative to server time: a showTime of 5000 with a
                // server time of 3000 becomes 2000. Each run subtracts again, so it runs once per
                // freshly fetched list.
                model.setShowTime(model.getShowTime() - DateTimeHelper.getTime(date));
                List<BrokerInfoModel> brokerList = model.getBrokerList();
                // Pads the list to three entries: null or empty gets three placeholders, one
                // broker gets two, two get one, and three or more are left as they are.
                if (Lists.isEmpty(brokerList)) {
                    // A null list is replaced by a new one, which is why setBrokerList below
                    // stores the list back.
                    if (brokerList == null) {
                        brokerList = new ArrayList<>();
                    }
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                } else if (brokerList.size() == 1) {
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                } else if (brokerList.size() == 2) {
                    brokerList.add(new BrokerInfoModel("虚位以待"));
                }
                model.setBrokerList(brokerList);
                // Stops at the first broker whose archive id equals the member's; one match is
                // enough to set the flag.
                for (BrokerInfoModel item : brokerList) {
                    if (item.getArchiveId() == archiveId) {
                        model.setContainsSelf(true);
                        break;
                    }
                }
            }

        }
        getView().onDataLoaded(mList);
    }
}
