/*
 * Gives HousePlanDetailActivity its own subcomponent for dagger.android injection, reachable
 * through the activity-class map entry bound below once a parent component installs this module.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HousePlanDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HousePlanDetailActivityInject.HousePlanDetailActivitySubcomponent.class)
public abstract class HouseBuilderModule_HousePlanDetailActivityInject {
    private HouseBuilderModule_HousePlanDetailActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HousePlanDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HousePlanDetailActivitySubcomponent.Builder builder);

    /**
     * ActivityScope here means a binding with that scope resolves to one instance per injected
     * activity, made afresh each time the subcomponent is built.
     */
    @ActivityScope
    @Subcomponent
    public interface HousePlanDetailActivitySubcomponent extends AndroidInjector<HousePlanDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HousePlanDetailActivity> {
        }
    }
}
