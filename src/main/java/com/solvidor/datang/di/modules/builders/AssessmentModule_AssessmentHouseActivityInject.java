/*
 * Holds the subcomponent for AssessmentHouseActivity and binds its builder into the activity
 * injector map keyed by that class. When dagger.android injects an activity of that class, it
 * looks up this builder and seeds it with the activity through create. It then builds a
 * subcomponent whose @ActivityScope bindings live as long as that subcomponent does.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.assessment.activity.AssessmentHouseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * @subcomponent:
 * @description:
 * <p>
 * {@link dagger.android.ContributesAndroidInjector} 注解方法，
 * dagger 就会帮我们为这个方法生成一个 {@link Subcomponent} 。该 subcomponent中包含了
 * {@link AssessmentHouseActivity} 作为它的泛型参数
 * @see Subcomponent
 * @see AssessmentHouseActivity
 * @see dagger.android.ContributesAndroidInjector
 */
@Module(subcomponents = AssessmentModule_AssessmentHouseActivityInject.AssessmentHouseActivitySubcomponent.class)
public abstract class AssessmentModule_AssessmentHouseActivityInject {
    /**
     * The private constructor keeps the class uninstantiated; it only carries module declarations.
     */
    private AssessmentModule_AssessmentHouseActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AssessmentHouseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AssessmentHouseActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface AssessmentHouseActivitySubcomponent extends AndroidInjector<AssessmentHouseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AssessmentHouseActivity> {
        }
    }
}
