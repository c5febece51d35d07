/*
 * Hooks HousePlanActivity into dagger.android injection; when the activity is injected, the
 * dispatching injector finds this module's builder by the activity's class and builds a new
 * subcomponent that fills its injected fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HousePlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HousePlanActivityInject.HousePlanActivitySubcomponent.class)
public abstract class HouseBuilderModule_HousePlanActivityInject {
    /**
     * Private and with no instance members, so the class is never instantiated; Dagger only reads
     * its annotations.
     */
    private HouseBuilderModule_HousePlanActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HousePlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HousePlanActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HousePlanActivitySubcomponent extends AndroidInjector<HousePlanActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HousePlanActivity> {
        }
    }
}
