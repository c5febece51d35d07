/*
 * Sets up dagger.android injection for HouseSeekCustomerActivity by binding its subcomponent
 * builder into the activity injector map under the activity's class, consulted whenever that
 * activity is injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.fragment.HouseSeekCustomerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseSeekCustomerActivityInject.HouseSeekCustomerActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseSeekCustomerActivityInject {
    private HouseBuilderModule_HouseSeekCustomerActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HouseSeekCustomerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseSeekCustomerActivitySubcomponent.Builder builder);

    /**
     * Each injection builds a new subcomponent, so ActivityScope bindings inside it live as long
     * as one activity instance rather than being shared across instances.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseSeekCustomerActivitySubcomponent extends AndroidInjector<HouseSeekCustomerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseSeekCustomerActivity> {
        }
    }
}
