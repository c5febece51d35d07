/*
 * Registers HouseRegistrationActivity with dagger.android: the builder of the nested subcomponent
 * is bound into the map of injector factories under the activity's class, which the dispatching
 * injector consults when that activity is injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseRegistrationActivityInject.HouseRegistrationActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseRegistrationActivityInject {
    private HouseBuilderModule_HouseRegistrationActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HouseRegistrationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseRegistrationActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationActivitySubcomponent extends AndroidInjector<HouseRegistrationActivity> {

        /**
         * Left empty because Dagger generates the implementation; the inherited builder takes the
         * activity being injected as its seed instance before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegistrationActivity> {
        }
    }
}
