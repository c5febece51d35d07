/*
 * Sets up Dagger injection for OperationLogActivity: a subcomponent dedicated to that activity,
 * and a binding that stores its builder in the activity injector factory map under the activity's
 * class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.OperationLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_OperationLogActivityInject.OperationLogActivitySubcomponent.class)
abstract public class WorkbenchModule_OperationLogActivityInject {
    private WorkbenchModule_OperationLogActivityInject() {
    }

    /**
     * The builder is bound as the map value, so each lookup yields a factory that builds a new
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(OperationLogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OperationLogActivitySubcomponent.Builder builder);

    /**
     * ActivityScope ties scoped bindings to one subcomponent instance, meaning one injected
     * activity.
     */
    @ActivityScope
    @Subcomponent
    public interface OperationLogActivitySubcomponent extends AndroidInjector<OperationLogActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OperationLogActivity> {
        }
    }
}
