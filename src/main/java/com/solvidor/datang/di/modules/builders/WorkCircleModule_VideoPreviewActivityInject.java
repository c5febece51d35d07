/*
 * Contributes a subcomponent that injects WorkCircleVideoPreviewActivity and registers its builder
 * in the activity injector map under that class. The module's own name says VideoPreview, while
 * the bound types carry the longer WorkCircleVideoPreview name.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCircleVideoPreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 视频预览页
 */
@Module(subcomponents = WorkCircleModule_VideoPreviewActivityInject.WorkCircleVideoPreviewActivitySubcomponent.class)
public abstract class WorkCircleModule_VideoPreviewActivityInject {

    private WorkCircleModule_VideoPreviewActivityInject() {

    }

    /**
     * Lookup is by the class in this key, so the class that gets injected is
     * WorkCircleVideoPreviewActivity, not a class named after the module.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkCircleVideoPreviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkCircleVideoPreviewActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface WorkCircleVideoPreviewActivitySubcomponent extends AndroidInjector<WorkCircleVideoPreviewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkCircleVideoPreviewActivity> {
        }
    }
}
