/*
 * Drives a ranked follow-up list for one CountRangeRankBody taken from the intent. On create it
 * reads the body, sets the title from it, and starts the first load once the login archive lookup
 * finishes. refreshData then fetches the ranking with that same body. Tapping a row either drills
 * into the next range level or, at the last level, opens the work detail screen. A drill-down
 * builds a new body that keeps the dates, date type, funCust and topic.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.RangeRankListModel;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

/**
 * 类描述：跟进明细（页面）
 */
@ActivityScope
public class FollowUpPropertyActivityPresenter extends BasePresenter<FollowUpPropertyActivityContract.View>
        implements FollowUpPropertyActivityContract.Presenter {

    private final WorkLoadConditionRepository mWorkLoadConditionRepository;
    /**
     * Read from the intent on create. The title, every load and every drill-down use it.
     */
    private CountRangeRankBody body;
    private MemberRepository memberRepository;
    private Integer deptId;
    private int specialDeptId;

    @Inject
    public FollowUpPropertyActivityPresenter(WorkLoadConditionRepository mWorkLoadConditionRepository, MemberRepository memberRepository) {
        this.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
        this.memberRepository = memberRepository;


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The intent must carry the body under this key, because the title below reads it without
        // a null check.
        body = getIntent().getParcelableExtra("param_body");
        // This first load waits until the login archive arrives. If the archive lookup fails, the
        // error is printed and the load starts anyway.
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // The archive's dept id is stored before the first load begins.
                    deptId = archiveModel.getUserCorrelation().getDeptId();
                    getView().refreshData();
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().refreshData();
                });
        // Runs right after subscribing, so the title is set without waiting for the archive reply.
        getView().setActionBarTitle(body.getWorkTopic());
    }

    @Override
    public void navigateToFollowUp(RangeRankModel model) {
        // An empty next-range id marks the deepest level, so the tap opens work detail instead of
        // another list.
        if (TextUtils.isEmpty(model.getNextRangeIds())) {
            // Rows with look rank type 30 or 24 do nothing at this level.
            if (model.getLookRankType() != 30 && model.getLookRankType() != 24) {
                WorkloadConditionDetailModel mWorkloadConditionDetailModel = new WorkloadConditionDetailModel();
                // Range type and range id are parsed from text and fall back to -1 when they don't
                // parse.
                mWorkloadConditionDetailModel.setRangeType(StringUtil.parseInteger(model
                        .getRangeType()
                        , -1));
                mWorkloadConditionDetailModel.setLookRankType(model.getLookRankType());
                mWorkloadConditionDetailModel.setRangeId(StringUtil.parseInteger(model
                        .getRangeIds()
                        , -1));
                mWorkloadConditionDetailModel.setFunCust(body.getFunCust());
                // Dates and date type come from the current body. A body without a dept id passes
                // 0.
                getView().navigateToWorkDetail(mWorkloadConditionDetailModel, body.getDateType(), mWorkloadConditionDetailModel.getRangeId(), mWorkloadConditionDetailModel.getRangeType(), body.getStartDate(), body.getEndDate(), body.getDeptId() != null ? body.getDeptId() : 0);
            }
        } else {
            // The new body starts empty and gets only the fields set below, so any other field of
            // the current body is not carried down.
            CountRangeRankBody countBody = new CountRangeRankBody();
            countBody.setRangeIds(model.getNextRangeIds());
            countBody.setRangeType(model.getNextRangeType());
            countBody.setStartDate(body.getStartDate());
            countBody.setEndDate(body.getEndDate());
            countBody.setDateType(body.getDateType());
            countBody.setFunCust(body.getFunCust());
            countBody.setLookRankType(model.getLookRankType());
            // When the tapped row's range type is 4, its range ids are parsed and become the dept
            // id of the next level.
            if (4 == model.getRangeType()) {
                countBody.setDeptId(StringUtil.parseInteger(model.getRangeIds()));
            }
            countBody.setWorkTopic(this.body.getWorkTopic());
            getView().navigateToFollowUp(countBody);
        }
    }

    @Override
    public void refreshData() {
        // Each call sends the current body as it is, and the reply's list is handed to the view in
        // full.
        mWorkLoadConditionRepository.getAppWorkCountRank(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RangeRankListModel>() {

                    @Override
                    public void onSuccess(RangeRankListModel rangeRankListModel) {
                        getView().stopRefreshOrLoadMore();
                        getView().setRefreshData(rangeRankListModel.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure stops the indicator and then asks the view for its failure
                        // page.
                        getView().stopRefreshOrLoadMore();
                        getView().setNetFail();
                    }
                });
    }
}
