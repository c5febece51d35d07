/*
 * Enables injection of OpenOnlinePaymentWaitActivity. The class name contains a doubled letter but
 * the key and subcomponent use the activity class itself, so the map entry is keyed by
 * OpenOnlinePaymentWaitActivity.class and maps to this subcomponent's builder.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentWaitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_OpenOnlinePaymentWaitActivityyInject.OpenOnlinePaymentWaitActivitySubcomponent.class)
public abstract class WorkbenchModule_OpenOnlinePaymentWaitActivityyInject {
    private WorkbenchModule_OpenOnlinePaymentWaitActivityyInject() {
    }

    /**
     * Dagger keys the entry by the annotation value, not the module name, so the module's spelling
     * does not affect lookup.
     */
    @Binds
    @IntoMap
    @ActivityKey(OpenOnlinePaymentWaitActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OpenOnlinePaymentWaitActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface OpenOnlinePaymentWaitActivitySubcomponent extends AndroidInjector<OpenOnlinePaymentWaitActivity> {
        /**
         * Empty builder body; the inherited methods seed the activity and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OpenOnlinePaymentWaitActivity> {
        }
    }
}
