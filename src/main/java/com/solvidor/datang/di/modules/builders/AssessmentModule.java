/*
 * Registers AssessmentHouseActivity and EvaluateResultActivity for injection. Each
 * @ContributesAndroidInjector method stands for an @ActivityScope subcomponent, wired in the
 * matching AssessmentModule_ class, whose factory joins the activity injector map.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.assessment.activity.AssessmentHouseActivity;
import com.solvidor.datang.ui.module.assessment.activity.EvaluateResultActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AssessmentModule {

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AssessmentHouseActivity assessmentHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract EvaluateResultActivity evaluateResultActivityInject();
}
