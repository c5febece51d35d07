/*
 * Wires MessageListActivity into member injection by registering the nested subcomponent's builder
 * under the activity's class, so an activity-keyed lookup finds it.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 消息列表
 */
@Module(subcomponents = WorkCircleModule_MessageListActivityInject.MessageListActivitySubcomponent.class)
public abstract class WorkCircleModule_MessageListActivityInject {

    private WorkCircleModule_MessageListActivityInject() {

    }

    /**
     * Two entries with the same ActivityKey would be a duplicate map key, which Dagger rejects
     * when it builds the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MessageListActivitySubcomponent extends AndroidInjector<MessageListActivity> {
        /**
         * Left empty, since the seed method inherited from AndroidInjector.Builder is all it
         * needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageListActivity> {
        }
    }

}
