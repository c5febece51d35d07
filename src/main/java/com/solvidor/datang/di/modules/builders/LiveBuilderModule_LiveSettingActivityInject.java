/*
 * Lets LiveSettingActivity be injected by binding its subcomponent builder into the activity
 * injector map under LiveSettingActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveSettingActivityInject.LiveSettingActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveSettingActivityInject {
    private LiveBuilderModule_LiveSettingActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(LiveSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveSettingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveSettingActivitySubcomponent extends AndroidInjector<LiveSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveSettingActivity> {}
    }
}
