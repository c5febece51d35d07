/*
 * Makes HouseRegistrationTheSecondPageActivity injectable through dagger.android; when a parent
 * component installs this module, the activity's class maps to the builder of the nested
 * subcomponent, and each injection builds a new subcomponent from it.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationTheSecondPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseRegistrationTheSecondPageActivityInject.HouseRegistrationTheSecondPageActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseRegistrationTheSecondPageActivityInject {
    private HouseBuilderModule_HouseRegistrationTheSecondPageActivityInject() {}

    /**
     * The builder is bound as the factory type, so the dispatching injector can call it without
     * knowing the concrete activity; the wildcard lets entries for different activities share one
     * map.
     */
    @Binds
    @IntoMap
    @ActivityKey(HouseRegistrationTheSecondPageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseRegistrationTheSecondPageActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationTheSecondPageActivitySubcomponent extends AndroidInjector<HouseRegistrationTheSecondPageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegistrationTheSecondPageActivity> {
        }
    }
}
