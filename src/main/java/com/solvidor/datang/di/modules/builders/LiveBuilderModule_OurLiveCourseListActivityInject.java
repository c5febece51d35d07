/*
 * Lets OurLiveCourseListActivity be injected: a subcomponent injects one activity, and its builder
 * is bound into the activity injector map keyed by that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.OurLiveCourseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_OurLiveCourseListActivityInject.OurLiveCourseListActivitySubcomponent.class)
public abstract class LiveBuilderModule_OurLiveCourseListActivityInject {
    private LiveBuilderModule_OurLiveCourseListActivityInject() {}

    /**
     * The activity's class must match this key exactly when injection runs; otherwise no factory
     * is found for it.
     */
    @Binds
    @IntoMap
    @ActivityKey(OurLiveCourseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OurLiveCourseListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface OurLiveCourseListActivitySubcomponent extends AndroidInjector<OurLiveCourseListActivity>{
        /**
         * create(activity) on this builder seeds the activity and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OurLiveCourseListActivity> {}
    }

}
