/*
 * Lets LiveCourseListActivity be injected: a subcomponent injects one activity, and its builder is
 * bound into the activity injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.LiveCourseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveCourseListActivityInject.LiveCourseListActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveCourseListActivityInject {
    private LiveBuilderModule_LiveCourseListActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(LiveCourseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveCourseListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveCourseListActivitySubcomponent extends AndroidInjector<LiveCourseListActivity> {
        /**
         * Extending AndroidInjector.Builder gives create(activity), which calls seedInstance with
         * the activity and then build(), so the activity is available inside its own graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveCourseListActivity> {}
    }
}
