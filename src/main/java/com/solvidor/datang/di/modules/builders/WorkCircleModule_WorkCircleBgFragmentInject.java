/*
 * Registers a subcomponent that injects WorkCircleBgFragment, keyed in the support-fragment
 * injector map by the fragment's class. Each fragment instance gets a new subcomponent from the
 * builder.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.fragment.WorkCircleBgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 工作圈背景
 */
@Module(subcomponents = WorkCircleModule_WorkCircleBgFragmentInject.WorkCircleBgFragmentSubcomponent.class)
public abstract class WorkCircleModule_WorkCircleBgFragmentInject {

    private WorkCircleModule_WorkCircleBgFragmentInject() {

    }

    /**
     * The Fragment in the return type is the support-library class, which matches the support
     * FragmentKey.
     */
    @Binds
    @IntoMap
    @FragmentKey(WorkCircleBgFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WorkCircleBgFragmentSubcomponent.Builder builder);

    /**
     * The annotation is ActivityScope, but its bindings are scoped to this one fragment's
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface WorkCircleBgFragmentSubcomponent extends AndroidInjector<WorkCircleBgFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkCircleBgFragment> {
        }
    }
}
