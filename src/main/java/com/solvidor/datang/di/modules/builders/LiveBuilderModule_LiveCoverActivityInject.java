/*
 * Lets LiveCoverActivity be injected by binding its subcomponent builder into the activity
 * injector map under LiveCoverActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveCoverActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveCoverActivityInject.LiveCoverActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveCoverActivityInject {
    private LiveBuilderModule_LiveCoverActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(LiveCoverActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveCoverActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveCoverActivitySubcomponent extends AndroidInjector<LiveCoverActivity> {
        /**
         * The builder takes the activity as its seed; no other inputs are declared.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveCoverActivity> {}
    }

}
