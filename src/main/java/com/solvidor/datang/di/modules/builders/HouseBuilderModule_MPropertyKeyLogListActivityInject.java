/*
 * Wires PropertyKeyLogListActivity into dagger.android injection: installing this module in a
 * parent component adds a subcomponent for the activity and maps the activity's class to its
 * builder.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.PropertyKeyLogListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_MPropertyKeyLogListActivityInject.PropertyKeyLogListActivitySubcomponent.class)
public abstract class HouseBuilderModule_MPropertyKeyLogListActivityInject {
    private HouseBuilderModule_MPropertyKeyLogListActivityInject() {}

    /**
     * Dagger resolves this at compile time; at run time the dispatching injector picks this
     * builder by the activity's class and builds a new subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(PropertyKeyLogListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PropertyKeyLogListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface PropertyKeyLogListActivitySubcomponent extends AndroidInjector<PropertyKeyLogListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PropertyKeyLogListActivity> {
        }
    }
}
