package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.rent.activity.ContractDetailsActivity;
import com.solvidor.datang.ui.module.rent.activity.CreateContractActivity;
import com.solvidor.datang.ui.module.rent.activity.GuideActivity;
import com.solvidor.datang.ui.module.rent.activity.HouseRentListActivity;
import com.solvidor.datang.ui.module.rent.activity.IndentListActivity;
import com.solvidor.datang.ui.module.rent.activity.RentHandleFinishActivity;
import com.solvidor.datang.ui.module.rent.activity.RentHandleSuccessActivity;
import com.solvidor.datang.ui.module.rent.activity.RentIdentityVerificationActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodePayActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanContractWebActivity;
import com.solvidor.datang.ui.module.rent.fragment.AuthSuccessFragment;
import com.solvidor.datang.ui.module.rent.fragment.HouseRentListFragment;
import com.solvidor.datang.ui.module.rent.fragment.OwnerAuthFragment;
import com.solvidor.datang.ui.module.rent.fragment.OwnerScanCodeFragment;
import com.solvidor.datang.ui.module.rent.fragment.RenterAuthFragment;
import com.solvidor.datang.ui.module.rent.fragment.RenterScanCodeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the rent-
 * instalment screens of ui.module.rent.
 */
@Module
public abstract class RentInstalmentBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract ContractDetailsActivity contractDetailsActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateContractActivity createContractActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GuideActivity guideActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseRentListActivity houseRentListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IndentListActivity indentListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RentHandleFinishActivity rentHandleFinishActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RentHandleSuccessActivity rentHandleSuccessActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RentIdentityVerificationActivity rentIdentityVerificationActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScanCodeAuthActivity scanCodeAuthActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScanCodePayActivity scanCodePayActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScanContractWebActivity scanContractWebActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AuthSuccessFragment authSuccessFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseRentListFragment houseRentListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OwnerAuthFragment ownerAuthFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OwnerScanCodeFragment ownerScanCodeFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RenterAuthFragment renterAuthFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RenterScanCodeFragment renterScanCodeFragmentInject();
}
