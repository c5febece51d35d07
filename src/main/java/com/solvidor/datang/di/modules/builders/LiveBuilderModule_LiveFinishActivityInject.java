/*
 * Lets LiveFinishActivity be injected by binding its subcomponent builder as the factory stored
 * under LiveFinishActivity.class in the activity injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveFinishActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveFinishActivityInject {
    /**
     * Never instantiated; only the declarations are used.
     */
    private LiveBuilderModule_LiveFinishActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(LiveFinishActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveFinishActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveFinishActivitySubcomponent extends AndroidInjector<LiveFinishActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveFinishActivity> {}
    }
}
