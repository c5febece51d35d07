package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workloadstatistics.activity.FollowUpPropertyActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.FollowUpPropertyTreeActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.ListOfWorkConditionActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.OperationActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.OperationStatusActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.WorkDetailActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.WorkloadConditionActivity;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.CustomerAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.GatherFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.HouseAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.KeyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.LeaderboardFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.RankFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.SurveyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.TakeLookFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkDetailFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkloadFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the workload
 * statistics screens of ui.module.workloadstatistics.
 */
@Module
public abstract class WorkloadStatisticsModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract FollowUpPropertyActivity followUpPropertyActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FollowUpPropertyTreeActivity followUpPropertyTreeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ListOfWorkConditionActivity workListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OperationActivity operationActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OperationStatusActivity operationStatusActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkDetailActivity workDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkloadConditionActivity workloadConditionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerAddFragment customerAddFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GatherFragment gatherFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseAddFragment houseAddFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract KeyFragment keyFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LeaderboardFragment leaderboardFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RankFragment rankFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SurveyFragment surveyFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TakeLookFragment takeLookFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkDetailFragment workDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkloadFragment workloadFragmentInject();
}
