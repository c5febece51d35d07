/*
 * Lets WorkCirclePublishActivity be member-injected through a subcomponent whose builder sits in
 * the activity injector map under the activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component includes this module.
 */
@Module(subcomponents = WorkCircleModule_WorkCirclePublishActivityInject.WorkCirclePublishActivitySubcomponent.class)
public abstract class WorkCircleModule_WorkCirclePublishActivityInject {

    private WorkCircleModule_WorkCirclePublishActivityInject() {

    }

    /**
     * Dagger turns this abstract method into a map contribution, so no body is written.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkCirclePublishActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkCirclePublishActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface WorkCirclePublishActivitySubcomponent extends AndroidInjector<WorkCirclePublishActivity> {
        /**
         * Nothing is added, because the inherited seedInstance and build steps are enough.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkCirclePublishActivity> {
        }
    }
}
