/*
 * Makes RecommendedReadActivity injectable by placing its subcomponent builder in the activity
 * injector map under the activity's class. That builder creates a new subcomponent for each
 * activity injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.RecommendedReadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 推荐阅读
 */
@Module(subcomponents = WorkCircleModule_RecommendedReadActivityInject.RecommendedReadActivitySubcomponent.class)
public abstract class WorkCircleModule_RecommendedReadActivityInject {

    private WorkCircleModule_RecommendedReadActivityInject() {

    }

    /**
     * The key here and the AndroidInjector type argument below both name RecommendedReadActivity,
     * so the entry found for that class injects that class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RecommendedReadActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecommendedReadActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface RecommendedReadActivitySubcomponent extends AndroidInjector<RecommendedReadActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecommendedReadActivity> {
        }
    }

}
