/*
 * Declares how SettingPropertyManagerActivity is injected. The module lists one subcomponent for
 * that activity and binds the subcomponent's builder into the activity injector factory map, keyed
 * by class, so the dispatching injector can create the subcomponent and populate the activity's
 * injected fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.SettingPropertyManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_MSettingPropertyManagerActivityInject.SettingPropertyManagerActivitySubcomponent.class)
public abstract class WorkbenchModule_MSettingPropertyManagerActivityInject {
    private WorkbenchModule_MSettingPropertyManagerActivityInject() {
    }

    /**
     * The map value type is a factory for any Activity, letting one map serve every registered
     * activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingPropertyManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SettingPropertyManagerActivitySubcomponent.Builder builder);

    /**
     * Each injection builds its own subcomponent, so ActivityScope instances are not shared across
     * activities.
     */
    @ActivityScope
    @Subcomponent
    public interface SettingPropertyManagerActivitySubcomponent extends AndroidInjector<SettingPropertyManagerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingPropertyManagerActivity> {
        }
    }
}
