/*
 * Lets LiveActivity be injected by registering its subcomponent builder as the factory in the
 * activity injector map, keyed by LiveActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveActivityInject.LiveActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveActivityInject {
    private LiveBuilderModule_LiveActivityInject() {}

    /**
     * Injection of a LiveActivity looks up this key by the instance's exact class, so a subclass
     * of LiveActivity would find no factory here.
     */
    @Binds
    @IntoMap
    @ActivityKey(LiveActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveActivity> {}
    }

}
