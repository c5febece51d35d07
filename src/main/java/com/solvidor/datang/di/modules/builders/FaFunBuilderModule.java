package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBindNetDeptActivity;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBuildingSearchActivity;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBuildingSearchForTriplePlayActivity;
import com.solvidor.datang.ui.module.fafun.activity.FaFaTemplateActivity;
import com.solvidor.datang.ui.module.fafun.activity.FafaLogActivity;
import com.solvidor.datang.ui.module.fafun.activity.HouseFafunDetailActivity;
import com.solvidor.datang.ui.module.fafun.activity.HouseFafunEditActivity;
import com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity;
import com.solvidor.datang.ui.module.fafun.activity.MobileFaFaActivity;
import com.solvidor.datang.ui.module.fafun.activity.ReleaseListActivity;
import com.solvidor.datang.ui.module.fafun.activity.WebsiteLoginActivity;
import com.solvidor.datang.ui.module.fafun.fragment.HandleLogsFragment;
import com.solvidor.datang.ui.module.fafun.fragment.HouseFafunListFragment;
import com.solvidor.datang.ui.module.fafun.fragment.WebsiteSettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the FaFa
 * publishing screens of ui.module.fafun.
 */
@Module
public abstract class FaFunBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract FaFaBindNetDeptActivity faFaBindNetDeptActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FaFaBuildingSearchActivity faFaBuildingSearchActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FaFaBuildingSearchForTriplePlayActivity faFaBuildingSearchForTriplePlayActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FaFaTemplateActivity faFaTemplateActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FafaLogActivity fafaLogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseFafunDetailActivity houseFafunDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseFafunEditActivity houseFafunEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseFafunListActivity houseFafunListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MobileFaFaActivity mobileFaFaActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ReleaseListActivity releaseListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebsiteLoginActivity websiteLoginActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HandleLogsFragment handleLogsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseFafunListFragment houseFafunListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebsiteSettingFragment websiteSettingFragmentInject();
}
