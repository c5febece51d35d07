/*
 * Makes OperationPaymentActivity injectable via dagger-android. Its subcomponent injects the
 * activity, and the subcomponent builder is registered in the class-keyed activity factory map
 * read by the dispatching activity injector.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.OperationPaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_OperationPaymentActivityInject.OperationPaymentActivitySubcomponent.class)
public abstract class WorkbenchModule_OperationPaymentActivityInject {
    private WorkbenchModule_OperationPaymentActivityInject() {
    }

    /**
     * Removing this binding leaves OperationPaymentActivity.class without a factory in the map, so
     * dispatching injection finds nothing for it.
     */
    @Binds
    @IntoMap
    @ActivityKey(OperationPaymentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OperationPaymentActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface OperationPaymentActivitySubcomponent extends AndroidInjector<OperationPaymentActivity> {
        /**
         * The builder needs no members; AndroidInjector.Builder supplies seeding and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OperationPaymentActivity> {
        }
    }
}
