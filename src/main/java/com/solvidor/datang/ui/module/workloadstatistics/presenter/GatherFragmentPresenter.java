/*
 * Loads a ranking list for the management ranges chosen on the screen. refreshData joins the range
 * ids into a comma-separated string and fetches the login archive. It then requests getAppWorkRank
 * with the user's department id, that string and the first range's type. The result or a failure
 * is passed to the view, and both requests are bound to the view's lifecycle.
 * setManageRangeListModel must be called first, or refreshData returns without doing anything.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.GatherRankListModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class GatherFragmentPresenter extends BasePresenter<GatherFragmentContract.View> implements GatherFragmentContract.Presenter{

    private final WorkLoadConditionRepository mWorkLoadConditionRepository;
    private final MemberRepository mMemberRepository;
    /**
     * Stays null until setManageRangeListModel is called; refreshData checks for that.
     */
    private ManageRangeListModel manageRangeListModel;

    @Inject
    public GatherFragmentPresenter(MemberRepository memberRepository,WorkLoadConditionRepository workLoadConditionRepository) {
        mMemberRepository = memberRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }

    @Override
    public void refreshData() {
        if(manageRangeListModel==null){
            return;
        }
        ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
        // Returning here on an empty list keeps manageRangeList.get(0) below from throwing.
        if(manageRangeList==null || manageRangeList.size()==0){
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // For ranges with ids 3 and 7 this builds "3,7". With no scheduler given, the chain runs
        // on the calling thread, so the builder is filled before it is read below.
        Observable.fromIterable(manageRangeList)
                .map(manageRange -> manageRange.getRangeId())
                .toList()
                .subscribe((integers, throwable) -> stringBuilder.append(TextUtils.join(",", integers)));
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> mWorkLoadConditionRepository.getAppWorkRank(archiveModel.getUserCorrelation()!=null?archiveModel.getUserCorrelation().getDeptId():null, stringBuilder.toString(), manageRangeList.get(0).getRangeType())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<GatherRankListModel>() {
                            @Override
                            public void onSuccess(GatherRankListModel gatherRankListModel) {
                                // The refresh indicator is stopped before the rows are shown.
                                getView().stopRefreshOrLoadMore();
                                getView().setRefreshData(gatherRankListModel.getList());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base class's error handling runs first; the view then ends
                                // the refresh and shows the network failure.
                                super.onError(e);
                                getView().stopRefreshOrLoadMore();
                                getView().setNetFail();
                            }
                        }), throwable -> {
                            // A failure of the archive request itself ends the refresh and shows
                            // the same network failure as a failed rank request.
                            getView().stopRefreshOrLoadMore();
                            getView().setNetFail();
                        });
    }

    @Override
    public void setManageRangeListModel(ManageRangeListModel model) {
        manageRangeListModel = model;
    }
}
