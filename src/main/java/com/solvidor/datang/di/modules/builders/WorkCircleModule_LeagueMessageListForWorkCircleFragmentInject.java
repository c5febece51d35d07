/*
 * Registers a Dagger subcomponent that injects LeagueMessageListForWorkCircleFragment. The builder
 * bound below goes into the support-fragment injector map under that fragment's class. A
 * dispatching injector can then look it up and build a fresh subcomponent for each fragment
 * instance it injects.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.fragment.LeagueMessageListForWorkCircleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 联盟消息列表
 */
@Module(subcomponents = WorkCircleModule_LeagueMessageListForWorkCircleFragmentInject.LeagueMessageListForWorkCircleFragmentSubcomponent.class)
public abstract class WorkCircleModule_LeagueMessageListForWorkCircleFragmentInject {

    private WorkCircleModule_LeagueMessageListForWorkCircleFragmentInject() {

    }

    /**
     * The support-library FragmentKey matches the android.support.v4 Fragment in the return type,
     * so the entry lands in the map keyed by support fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(LeagueMessageListForWorkCircleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LeagueMessageListForWorkCircleFragmentSubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface LeagueMessageListForWorkCircleFragmentSubcomponent extends AndroidInjector<LeagueMessageListForWorkCircleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LeagueMessageListForWorkCircleFragment> {
        }
    }

}
