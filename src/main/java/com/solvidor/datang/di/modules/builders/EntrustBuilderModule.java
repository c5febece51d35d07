package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.entrust.activity.ChooseHouseActivity;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustSettingActivity;
import com.solvidor.datang.ui.module.entrust.activity.FootprintActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerEntrustDetailFragment;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerEntrustFinishFragment;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerExclusiveEntrustFragment;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustCustomerFragment;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustFragment;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustHouseFragment;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustManageFragment;
import com.solvidor.datang.ui.module.entrust.fragment.FootPrintFragment;
import com.solvidor.datang.ui.module.entrust.fragment.HouseEntrustDetailFragment;
import com.solvidor.datang.ui.module.entrust.fragment.OrderListFragment;
import com.solvidor.datang.ui.module.entrust.fragment.OrderRecHouseFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the entrust
 * (order) screens of ui.module.entrust.
 */
@Module
public abstract class EntrustBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChooseHouseActivity chooseHouseActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerExclusiveEntrustActivity customerExclusiveEntrustActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustDetailActivity entrustDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustListActivity entrustListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustSettingActivity entrustSettingActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FootprintActivity footprintActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseEntrustDetailActivity houseEntrustDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerEntrustDetailFragment customerEntrustDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerEntrustFinishFragment customerEntrustFinishFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerExclusiveEntrustFragment customerExclusiveEntrustFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustCustomerFragment entrustCustomerFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustFragment entrustFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustHouseFragment entrustHouseFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract EntrustManageFragment entrustManageFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FootPrintFragment footPrintFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseEntrustDetailFragment houseEntrustDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrderListFragment orderListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrderRecHouseFragment orderRecHouseFragmentInject();
}
