/*
 * Same wiring as for AssessmentHouseActivity, here for EvaluateResultActivity: the subcomponent
 * builder is bound as the AndroidInjector.Factory under the EvaluateResultActivity.class key.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.assessment.activity.EvaluateResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AssessmentModule_EvaluateResultActivityInject.EvaluateResultActivitySubcomponent.class)
public abstract class AssessmentModule_EvaluateResultActivityInject {
    private AssessmentModule_EvaluateResultActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(EvaluateResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EvaluateResultActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface EvaluateResultActivitySubcomponent extends AndroidInjector<EvaluateResultActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvaluateResultActivity> {
        }
    }
}
