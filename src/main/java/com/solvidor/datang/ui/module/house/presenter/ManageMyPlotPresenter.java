/*
 * Loads the user's plot list from HouseRepository, marks each plot whose bidder list holds the
 * logged-in user, and moves each plot's show time by the server time before giving the list to the
 * view. The user's archive id comes from MemberRepository and is kept in archiveId; once it is
 * non-zero, later loads skip that lookup. A flag ignores repeat load calls while one is pending. A
 * failure or an empty list sends the view an empty-state status instead.
 */
package com.solvidor.datang.ui.module.house.presenter;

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
public class ManageMyPlotPresenter extends BasePresenter<ManageMyPlotContract.View> implements ManageMyPlotContract.Presenter {

    private HouseRepository mRepository;
    private MemberRepository memberRepository;
    /**
     * Latest non-empty plot list; replaced on each successful load and changed in place by
     * isContainsSelf.
     */
    private List<ManageMyPlotModel> mList;
    //是否正在请求数据
    private boolean isGetData;

    /**
     * Logged-in user's archive id; 0 until fetched, and still 0 if the lookup gives nothing or
     * fails, so the next load looks it up again.
     */
    private int archiveId;

    @Inject
    public ManageMyPlotPresenter(HouseRepository repository, MemberRepository memberRepository) {
        mRepository = repository;
        this.memberRepository = memberRepository;
    }

    @Override
    public void getMyPlotList() {
        // Calls made while a request is pending are dropped, not queued; the flag is cleared in
        // both callbacks.
        if (!isGetData) {
            isGetData = true;
            mRepository.getMyAttentionBuildList()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                        @Override
                        public void onSuccess(ManageMyPlotListModel model) {
                            super.onSuccess(model);
                            isGetData = false;
                            // A null model, a null list and an empty list all count as no data.
                            if (model != null && model.getBuildList() != null && model.getBuildList().size() > 0) {
                                mList = model.getBuildList();
                                // The archive lookup runs only while archiveId is still 0; both
                                // branches end in isContainsSelf.
                                if (archiveId == 0) {
                                    getAchiveId();
                                } else {
                                    isContainsSelf();
                                }
                            } else {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isGetData = false;
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    });
        }
    }

    /**
     * Called only after mList is set, because isContainsSelf walks it; each of the Maybe's three
     * outcomes calls isContainsSelf once.
     */
    private void getAchiveId() {
        // onSuccess runs only when the Maybe emits an archive. If it completes empty or fails, the
        // list is still shown with archiveId left at 0.
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveId = archiveModel.getArchiveId();
                        isContainsSelf();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isContainsSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isContainsSelf();
                    }
                });
    }

    /**
     * 判断是否包含自己
     */
    private void isContainsSelf() {
        // Server time string from ReactivexCompat, parsed once and used for every plot's time
        // shift.
        Date date = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);

        for (ManageMyPlotModel model : mList) {
            List<BidUserModel> list = model.getBidUserList();
            if (Lists.notEmpty(list)) {
                for (BidUserModel b : list) {
                    // Bidder archive ids are strings, so the int archiveId is compared as text;
                    // while it is 0 only a bidder id of "0" matches. The flag is only set to true,
                    // never cleared here.
                    if (!TextUtils.isEmpty(b.getArchiveId()) && b.getArchiveId().equals(String.valueOf(archiveId))) {
                        model.setContainsSelf(true);
                    }
                }
            }
            // Subtracts the server time from showTime in place, e.g. a showTime of 5000 and a
            // server value of 2000 leave 3000. It must run once per list; each load reaches it
            // once, with a newly loaded list.
            model.setShowTime(model.getShowTime() - DateTimeHelper.getTime(date));
        }
        // The view receives the same list object held in mList.
        getView().onDataLoaded(mList);
    }
}
