/*
 * Contributes the injector for MessageInforActivity: a subcomponent scoped with ActivityScope,
 * reached through its builder in the activity-keyed multibinding map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.MessageInforActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 消息详情
 */
@Module(subcomponents = WorkCircleModule_MessageInforActivityInject.MessageInforActivitySubcomponent.class)
public abstract class WorkCircleModule_MessageInforActivityInject {

    private WorkCircleModule_MessageInforActivityInject() {

    }

    /**
     * Each injection calls this builder anew, so every MessageInforActivity instance gets its own
     * subcomponent and its own ActivityScope bindings.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageInforActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageInforActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MessageInforActivitySubcomponent extends AndroidInjector<MessageInforActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageInforActivity> {
        }
    }

}
