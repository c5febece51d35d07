/*
 * Lets ChooseLiveHouseActivity be injected: a subcomponent injects one activity, and its builder
 * is entered into the activity injector map keyed by that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.ChooseLiveHouseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_ChooseLiveHouseActivityInject.ChooseLiveHouseActivitySubcomponent.class)
public abstract class LiveBuilderModule_ChooseLiveHouseActivityInject {
    /**
     * Private so the module is never instantiated; only its abstract declarations matter.
     */
    private LiveBuilderModule_ChooseLiveHouseActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(ChooseLiveHouseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChooseLiveHouseActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ChooseLiveHouseActivitySubcomponent extends AndroidInjector<ChooseLiveHouseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseLiveHouseActivity> {}
    }
}
