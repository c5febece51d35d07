/*
 * Lets LiveFanseListActivity be injected: a subcomponent injects one activity, and its builder is
 * entered into the activity injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveFanseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveFanseListActivityInject.LiveFanseListActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveFanseListActivityInject {
    private LiveBuilderModule_LiveFanseListActivityInject() {}

    /**
     * Entries are keyed by class, so only one factory per activity class can exist across
     * installed modules; a second with the same key would clash.
     */
    @Binds
    @IntoMap
    @ActivityKey(LiveFanseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveFanseListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveFanseListActivitySubcomponent extends AndroidInjector<LiveFanseListActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveFanseListActivity> {}
    }
}
