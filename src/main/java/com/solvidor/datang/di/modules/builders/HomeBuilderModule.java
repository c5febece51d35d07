package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.home.activity.ZalentWebActivity;
import com.solvidor.datang.ui.module.home.fragment.HomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the main shell
 * and home screens of ui.module.home.
 */
@Module
public abstract class HomeBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract MainActivity mainActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ZalentWebActivity zalentWebActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HomeFragment homeFragmentInject();
}
