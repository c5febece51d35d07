/*
 * Registers dagger.android injectors for UnitedSellActivity and UnitedSellFragment, each backed by
 * its own @ActivityScope subcomponent. The methods take no arguments and are never called; only
 * their return types and annotations matter.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.united_sell.activity.UnitedSellActivity;
import com.solvidor.datang.ui.module.united_sell.fragment.UnitedSellFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UnitedSellHouseListModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract UnitedSellActivity unitedSellActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UnitedSellFragment unitedSellFragmentInject();
}
