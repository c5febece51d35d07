/*
 * Provides injection for NewPerformanceAddOrEditActivity. A subcomponent scoped with ActivityScope
 * performs the injection, and its builder is placed in the activity injector factory map under the
 * activity's class, where the dispatching activity injector finds it when that activity asks to be
 * injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.NewPerformanceAddOrEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_MNewPerformanceAddOrEditActivityInject.NewPerformanceAddOrEditActivitySubcomponent.class)
public abstract class WorkbenchModule_MNewPerformanceAddOrEditActivityInject {
    private WorkbenchModule_MNewPerformanceAddOrEditActivityInject() {
    }

    /**
     * Binds rather than provides: Dagger reuses the subcomponent builder as the factory and
     * generates no extra code.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewPerformanceAddOrEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewPerformanceAddOrEditActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NewPerformanceAddOrEditActivitySubcomponent extends AndroidInjector<NewPerformanceAddOrEditActivity> {
        /**
         * Generated code implements this builder; each create call yields a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewPerformanceAddOrEditActivity> {
        }
    }
}
