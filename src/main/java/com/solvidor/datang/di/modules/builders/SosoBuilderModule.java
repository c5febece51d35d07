package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoListActivity;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoDetailInformationFragment;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoListFragment;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoOtherFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the smart-search
 * listing screens of ui.module.soso.
 */
@Module
public abstract class SosoBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSoSoDetailActivity houseSoSoDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSoSoListActivity houseSoSoListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSoSoDetailInformationFragment houseSoSoDetailInformationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSoSoListFragment houseSoSoListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseSoSoOtherFragment houseSoSoOtherFragmentInject();
}
