/*
 * Declares the injector for VisiblePersonActivity as a Dagger subcomponent whose builder is
 * contributed to the activity-keyed factory map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.VisiblePersonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 可见联系人
 */
@Module(subcomponents = WorkCircleModule_VisiblePersonActivityInject.VisiblePersonActivitySubcomponent.class)
public abstract class WorkCircleModule_VisiblePersonActivityInject {

    private WorkCircleModule_VisiblePersonActivityInject() {

    }

    /**
     * The subcomponent builder doubles as the AndroidInjector.Factory, because
     * AndroidInjector.Builder implements that interface.
     */
    @Binds
    @IntoMap
    @ActivityKey(VisiblePersonActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VisiblePersonActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VisiblePersonActivitySubcomponent extends AndroidInjector<VisiblePersonActivity> {
        /**
         * Dagger writes the concrete builder, which seeds the activity instance and then builds
         * the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VisiblePersonActivity> {
        }
    }
}
