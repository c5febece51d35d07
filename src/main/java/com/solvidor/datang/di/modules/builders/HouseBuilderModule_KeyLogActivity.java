/*
 * Gives KeyLogActivity a subcomponent for dagger.android injection and binds its builder into the
 * activity injector map under the activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.KeyLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_KeyLogActivity.KeyLogActivitySubcomponent.class)
public abstract class HouseBuilderModule_KeyLogActivity {
    private HouseBuilderModule_KeyLogActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(KeyLogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KeyLogActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface KeyLogActivitySubcomponent extends AndroidInjector<KeyLogActivity> {

        /**
         * Empty on purpose: Dagger generates the implementation, which takes the activity as seed
         * instance and builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KeyLogActivity> {
        }
    }
}
