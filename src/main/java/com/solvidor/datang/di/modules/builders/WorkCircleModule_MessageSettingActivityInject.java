/*
 * Supplies a per-activity Dagger subcomponent for MessageSettingActivity. It is registered as a
 * map entry keyed by that class and created through its builder when the activity is injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.MessageSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 消息设置
 */
@Module(subcomponents = WorkCircleModule_MessageSettingActivityInject.MessageSettingActivitySubcomponent.class)
public abstract class WorkCircleModule_MessageSettingActivityInject {

    private WorkCircleModule_MessageSettingActivityInject() {

    }

    /**
     * The wildcard Factory type lets this entry share one map with the factories for other
     * activity classes.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageSettingActivitySubcomponent.Builder builder);

    /**
     * ActivityScope ties scoped bindings to this subcomponent's lifetime, which is one per
     * injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface MessageSettingActivitySubcomponent extends AndroidInjector<MessageSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageSettingActivity> {
        }
    }

}
