/*
 * Sets up injection for DismantlingCommissionSettingActivity: a subcomponent bound to that
 * activity type, plus a map entry from the activity class to the subcomponent builder. The
 * dispatching activity injector looks up this entry to create the subcomponent and fill the
 * activity's @Inject fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_DismantlingCommissionSettingActivityInject.DismantlingCommissionSettingActivitySubcomponent.class)
public abstract class WorkbenchModule_DismantlingCommissionSettingActivityInject {
    private WorkbenchModule_DismantlingCommissionSettingActivityInject() {
    }

    /**
     * ActivityKey, not FragmentKey, puts this entry in the activity factory map rather than the
     * fragment one.
     */
    @Binds
    @IntoMap
    @ActivityKey(DismantlingCommissionSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DismantlingCommissionSettingActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is built per injected activity, so ActivityScope bindings here live as
     * long as that one instance.
     */
    @ActivityScope
    @Subcomponent
    public interface DismantlingCommissionSettingActivitySubcomponent extends AndroidInjector<DismantlingCommissionSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DismantlingCommissionSettingActivity> {
        }
    }
}
