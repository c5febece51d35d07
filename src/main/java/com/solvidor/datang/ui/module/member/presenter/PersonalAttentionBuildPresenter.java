/*
 * Loads the buildings the user follows and prepares them for the view. getMyPlotList fetches the
 * list into mList. If the user's archive id is not yet known, it first reads the login archive.
 * isContainsSelf then marks each building where a bid user has that archive id and rebases its
 * show time against the server time before handing mList to the view. An empty result or an error
 * instead sets the empty layout with a status string.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BidUserModel;
import com.solvidor.datang.model.entity.ManageMyPlotListModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonalAttentionBuildPresenter extends BasePresenter<PersonalAttentionBuildContract.View> implements
        PersonalAttentionBuildContract.Presenter {

    private HouseRepository mRepository;
    /**
     * Replaced on every non-empty fetch and then changed in place by isContainsSelf.
     */
    private List<ManageMyPlotModel> mList;
    /**
     * Zero means not yet loaded; once set from the login archive, later fetches reuse it.
     */
    private int archiveId;//用户ID

    private MemberRepository memberRepository;

    @Inject
    public PersonalAttentionBuildPresenter(HouseRepository repository,MemberRepository memberRepository) {
        this.mRepository = repository;
        this.memberRepository = memberRepository;
    }

    /**
     * 获取楼盘列表
     */
    @Override
    public void getMyPlotList() {
        mRepository.getMyAttentionBuildList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                    @Override
                    public void onSuccess(ManageMyPlotListModel manageMyPlotListModel) {
                        super.onSuccess(manageMyPlotListModel);
                        // A null model, a null list or zero items all show the empty-data state
                        // and leave mList unchanged.
                        if (manageMyPlotListModel == null || manageMyPlotListModel.getBuildList() == null || manageMyPlotListModel.getBuildList().size() <= 0) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        mList = manageMyPlotListModel.getBuildList();

                        // The archive is read only on the first load; later loads go straight to
                        // isContainsSelf.
                        if (archiveId == 0) {
                            //获取用户Id
                            getAchiveId();
                        } else {
                            isContainsSelf();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    private void getAchiveId() {
        // Maybe observer: if no archive is stored, onSuccess never runs, archiveId stays 0, and
        // the view gets no data from this load.
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveId = archiveModel.getArchiveId();
                        isContainsSelf();
                    }
                });
    }

    private void isContainsSelf() {
        // Server time is parsed once so every building uses the same reference time.
        Date currentDate = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
        for (ManageMyPlotModel manageMyPlotModel : mList) {
            List<BidUserModel> bidUserModels = manageMyPlotModel.getBidUserList();
            if (Lists.notEmpty(bidUserModels)) {
                for (BidUserModel model : bidUserModels) {
                    // Bid-user archive ids are strings, so the int archiveId is converted before
                    // comparing; null or empty ids are skipped.
                    if (!TextUtils.isEmpty(model.getArchiveId()) && model.getArchiveId().equals(String.valueOf(archiveId))) {
                        manageMyPlotModel.setContainsSelf(true);
                    }
                }
            }
            // Runs for every building, matched or not: a show time of 1000000 with a current time
            // of 400000 becomes 600000.
            manageMyPlotModel.setShowTime(manageMyPlotModel.getShowTime() - DateTimeHelper.getTime(currentDate));
        }
        getView().onDataLoaded(mList);

    }
}
