/*
 * Declares injection for PerformanceCompanyAddOrEditActivity, imported from the workbench fragment
 * package yet handled as an Activity. Its subcomponent performs the injection, and the builder is
 * placed in the activity injector factory map under that class, where the dispatching activity
 * injector finds it.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceCompanyAddOrEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_PerformanceCompanyAddOrEditActivityInject.PerformanceCompanyAddOrEditActivitySubcomponent.class)
public abstract class WorkbenchModule_PerformanceCompanyAddOrEditActivityInject {
    private WorkbenchModule_PerformanceCompanyAddOrEditActivityInject() {
    }

    /**
     * ActivityKey and the Activity-typed factory work here because the bound class is used as an
     * Activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(PerformanceCompanyAddOrEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PerformanceCompanyAddOrEditActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings inside this subcomponent last for one injected activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface PerformanceCompanyAddOrEditActivitySubcomponent extends AndroidInjector<PerformanceCompanyAddOrEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PerformanceCompanyAddOrEditActivity> {
        }
    }
}
