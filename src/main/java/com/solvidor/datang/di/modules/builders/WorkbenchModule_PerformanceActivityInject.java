/*
 * Provides dagger-android injection for PerformanceActivity: it declares the activity's
 * subcomponent and binds that subcomponent's builder into the activity injector factory map, keyed
 * by PerformanceActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.PerformanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_PerformanceActivityInject.PerformanceActivitySubcomponent.class)
public abstract class WorkbenchModule_PerformanceActivityInject {
    private WorkbenchModule_PerformanceActivityInject() {
    }

    /**
     * The key must be the exact activity class; a subclass of PerformanceActivity would need its
     * own entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(PerformanceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PerformanceActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface PerformanceActivitySubcomponent extends AndroidInjector<PerformanceActivity> {
        /**
         * The builder's create(activity) seeds the instance and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PerformanceActivity> {
        }
    }
}
