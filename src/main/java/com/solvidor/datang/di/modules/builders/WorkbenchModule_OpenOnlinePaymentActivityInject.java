/*
 * Connects OpenOnlinePaymentActivity to dagger-android injection: a subcomponent for that activity
 * type performs the injection, and its builder is bound into the activity factory map under
 * OpenOnlinePaymentActivity.class for lookup at injection time.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_OpenOnlinePaymentActivityInject.OpenOnlinePaymentActivitySubcomponent.class)
public abstract class WorkbenchModule_OpenOnlinePaymentActivityInject {
    private WorkbenchModule_OpenOnlinePaymentActivityInject() {
    }

    /**
     * This entry is what lets the dispatching activity injector resolve OpenOnlinePaymentActivity
     * to its subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(OpenOnlinePaymentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OpenOnlinePaymentActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface OpenOnlinePaymentActivitySubcomponent extends AndroidInjector<OpenOnlinePaymentActivity> {
        /**
         * Calling create(activity) on this builder seeds the instance and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OpenOnlinePaymentActivity> {
        }
    }
}
