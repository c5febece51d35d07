/*
 * Fetches the self manage range and hands it to the view with two tab pages and two company flags.
 * requestCommonInfo shows progress and calls WorkLoadConditionRepository, bound to the view's
 * lifecycle. On success it calls initData, which builds the workload and leaderboard fragments
 * from intent extras. On error it hides progress and calls netFail.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.LeaderboardFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkloadFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

@ActivityScope
public class OperationStatusActivityPresenter extends BasePresenter<OperationStatusActivityContract.View> implements OperationStatusActivityContract.Presenter {

    private final WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Two fixed titles whose order matches the fragment list built in initData: the workload page
     * first and the leaderboard second.
     */
    private ArrayList<String> titleList = new ArrayList<>(Arrays.asList("工作情况", "排行榜"));
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Inject
    public OperationStatusActivityPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }


    @Override
    public void requestCommonInfo() {
        // Progress is shown before subscribing, and each callback below dismisses it.
        getView().showProgressBar();
        mWorkLoadConditionRepository.getSelfManageRange()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                    @Override
                    public void onSuccess(ManageRangeListModel manageRangeListModel) {
                        getView().dismissProgressBar();
                        initData(manageRangeListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().netFail();
                    }
                });
    }

    /**
     * A non-empty practicalConfigId extra is passed to WorkloadFragment together with
     * practicalConfigType. When it is missing or empty, both arguments become empty strings. The
     * fragment list is replaced on each call.
     */
    private void initData(ManageRangeListModel manageRangeListModel) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId"))) {
            fragments = new ArrayList<>(Arrays.asList(new FrameFragment[]{WorkloadFragment.newInstance(getIntent().getStringExtra("practicalConfigId"), getIntent().getStringExtra("practicalConfigType")),
                    LeaderboardFragment.newInstance()}));
        } else {
            fragments = new ArrayList<>(Arrays.asList(new FrameFragment[]{WorkloadFragment.newInstance("",""), LeaderboardFragment.newInstance()}));
        }
        // Both flags are read from mCompanyParameterUtils at this moment, so that field must
        // already be injected.
        getView().initData(manageRangeListModel, fragments, titleList, mCompanyParameterUtils.isDirectSelling(), mCompanyParameterUtils.isNewOrganization());
    }
}
