package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.discount.activity.DiscountBrokerRemindActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountCommissionListActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountCostofCustomerActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountCreateOrEditActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountDetailActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountGetDetailActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountGetDetailListActivity;
import com.solvidor.datang.ui.module.discount.activity.DiscountVerificationSuccessActivity;
import com.solvidor.datang.ui.module.discount.fragment.DiscountCommissionListFragment;
import com.solvidor.datang.ui.module.discount.fragment.DiscountGetDetailListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the discount
 * (coupon) screens of ui.module.discount.
 */
@Module
public abstract class DiscountBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountBrokerRemindActivity discountBrokerRemindActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountCommissionListActivity discountCommissionListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountCostofCustomerActivity discountCostofCustomerActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountCreateOrEditActivity discountCreateOrEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountDetailActivity discountDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountGetDetailActivity discountGetDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountGetDetailListActivity discountGetDetailListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountVerificationSuccessActivity discountVerificationSuccessActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountCommissionListFragment discountCommissionListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DiscountGetDetailListFragment discountGetDetailListFragmentInject();
}
